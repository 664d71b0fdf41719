// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = 20.0F;
    private ItemStack useItem = ItemStack.f_41583_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public float m_21223_() {
        return health;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Health just drops; Minecraft also applies armour and death.
        health -= amount;
        return true;
    }

    public abstract ItemStack m_21120_(InteractionHand hand);

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    public void m_6672_(InteractionHand hand) {
        this.useItem = m_21120_(hand);
    }

    /** The use key is let go: the item in use hears of it. */
    public void m_5810_() {
        if (!useItem.m_41619_()) {
            // Passes the full use duration as time left; Minecraft passes the ticks remaining.
            useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItem.m_41720_().m_8105_(useItem));
        }
        this.useItem = ItemStack.f_41583_;
    }
}
