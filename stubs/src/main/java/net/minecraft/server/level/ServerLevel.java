// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /** Every particle send, in order; no client receives them here. */
    public final List<Particles> particles = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    public record Particles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
    }

    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        particles.add(new Particles(type, x, y, z, count, xDist, yDist, zDist, speed));
        // Returns the particle count here; Minecraft returns how many players were sent the
        // particles.
        return count;
    }

    public Iterable<Entity> m_8583_() {
        return entities;
    }

    public void m_8793_(BooleanSupplier hasTimeLeft) {
        tickEntities();
    }
}
