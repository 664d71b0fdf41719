// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.world.entity.projectile;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    /**
     * The first entity that the filter takes and whose box the projectile's box meets along this
     * tick's motion; else the block at the point the motion reaches, missed if it is air.
     */
    public static HitResult m_278158_(Entity projectile, Predicate<Entity> filter) {
        Vec3 motion = projectile.m_20184_();
        List<Entity> hit = projectile.m_9236_().m_6249_(projectile, projectile.m_20191_().m_82369_(motion), filter);
        if (!hit.isEmpty()) {
            return new EntityHitResult(hit.get(0));
        }
        Vec3 to = new Vec3(projectile.m_20185_(), projectile.m_20186_(), projectile.m_20189_()).m_82549_(motion);
        BlockPos pos = BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_);
        return new BlockHitResult(projectile.m_9236_().m_8055_(pos).m_60795_());
    }
}
