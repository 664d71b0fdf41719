// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource m_269390_(Entity projectile, @Nullable Entity thrower) {
        return new DamageSource();
    }
}
