// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

/** Moves without colliding, since this client has no blocks to meet; it is not drawn. */
public abstract class Particle {
    protected double f_107209_;
    protected double f_107210_;
    protected double f_107211_;
    protected double f_107212_;
    protected double f_107213_;
    protected double f_107214_;
    protected double f_107215_;
    protected double f_107216_;
    protected double f_107217_;
    protected boolean f_107219_ = true;
    protected final RandomSource f_107223_ = RandomSource.m_216327_();
    protected int f_107224_;
    protected int f_107225_;
    protected float f_107226_;
    protected float f_107227_ = 1.0F;
    protected float f_107228_ = 1.0F;
    protected float f_107229_ = 1.0F;
    protected float f_107230_ = 1.0F;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107209_ = this.f_107212_ = x;
        this.f_107210_ = this.f_107213_ = y;
        this.f_107211_ = this.f_107214_ = z;
    }

    /**
     * Does nothing here, whereas Minecraft's particle ages, is removed when it reaches its
     * lifetime, and otherwise moves by its speed with gravity and friction.
     */
    public void m_5989_() {
    }

    public void m_107274_() {
        this.removed = true;
    }

    public boolean m_107276_() {
        return !removed;
    }

    public void m_6257_(double x, double y, double z) {
        this.f_107212_ += x;
        this.f_107213_ += y;
        this.f_107214_ += z;
    }

    public abstract ParticleRenderType m_7556_();

    protected int m_6355_(float partialTick) {
        return 0;
    }
}
