// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity m_19749_() {
        return owner;
    }

    /** Living entities other than the one who shot it. */
    protected boolean m_5603_(Entity target) {
        return target instanceof LivingEntity && !target.m_213877_() && target != owner;
    }

    protected void m_5790_(EntityHitResult result) {
    }
}
