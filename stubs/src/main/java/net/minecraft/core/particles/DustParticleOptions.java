// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.core.particles;

import org.joml.Vector3f;

/** Nothing draws particles here, so the colour and scale are not kept. */
public class DustParticleOptions implements ParticleOptions {
    public DustParticleOptions(Vector3f color, float scale) {
    }
}
