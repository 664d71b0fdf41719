// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.client.particle;

/** No textures are loaded here, so a sprite set holds no sprites. */
public interface SpriteSet {
}
