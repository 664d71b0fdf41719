// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.util;

public class Mth {
    public static int m_14165_(float value) {
        return (int) Math.ceil(value);
    }

    public static double m_14136_(double y, double x) {
        return Math.atan2(y, x);
    }
}
