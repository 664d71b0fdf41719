// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.core.particles;

/** A particle with no options of its own: the type is its own options. */
public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
    }
}
