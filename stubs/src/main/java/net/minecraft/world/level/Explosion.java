// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

/** Finds the blocks to break and hurts the living entities near; breaking them is left to the caller. */
public class Explosion {
    private final Level level;
    @Nullable
    private final Entity source;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final BlockInteraction blockInteraction;
    private final List<BlockPos> toBlow = new ArrayList<>();

    public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.blockInteraction = blockInteraction;
    }

    public enum BlockInteraction {
        KEEP,
        DESTROY
    }

    /**
     * Every non-air block whose centre lies within the radius is to blow (none for KEEP), unless
     * its blast resistance spends even the strongest ray, 1.3 times the radius, on one step; living
     * entities within twice the radius take damage that falls off with distance.
     */
    public void m_46061_() {
        int reach = Mth.m_14165_(radius);
        BlockPos centre = BlockPos.m_274561_(x, y, z);
        for (BlockPos pos : BlockPos.m_121940_(centre.m_7918_(-reach, -reach, -reach), centre.m_7918_(reach, reach, reach))) {
            if (blockInteraction != BlockInteraction.KEEP && pos.m_203198_(x, y, z) <= radius * radius && !level.m_8055_(pos).m_60795_()
                    && (level.m_8055_(pos).m_60734_().m_7325_() + 0.3F) * 0.3F < radius * 1.3F) {
                toBlow.add(pos);
            }
        }
        double hurtReach = radius * 2.0;
        AABB box = new AABB(x - hurtReach, y - hurtReach, z - hurtReach, x + hurtReach, y + hurtReach, z + hurtReach);
        for (Entity entity : level.m_6249_(source, box, e -> e instanceof LivingEntity)) {
            double impact = 1.0 - Math.sqrt(entity.m_20275_(x, y, z)) / hurtReach;
            if (impact > 0) {
                entity.m_6469_(new DamageSource(), (float) ((impact * impact + impact) / 2.0 * 7.0 * hurtReach + 1.0));
            }
        }
    }

    public List<BlockPos> m_46081_() {
        return toBlow;
    }
}
