// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.util;

public class Mth {
    public static double m_14136_(double y, double x) {
        return Math.atan2(y, x);
    }
}
