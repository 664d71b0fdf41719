// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
