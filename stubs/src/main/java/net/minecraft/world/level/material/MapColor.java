// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283906_ = new MapColor();
}
