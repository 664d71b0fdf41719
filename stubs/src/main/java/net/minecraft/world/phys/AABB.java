// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.world.phys;

public class AABB {
    public final double f_82288_;
    public final double f_82289_;
    public final double f_82290_;
    public final double f_82291_;
    public final double f_82292_;
    public final double f_82293_;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.f_82288_ = Math.min(x1, x2);
        this.f_82289_ = Math.min(y1, y2);
        this.f_82290_ = Math.min(z1, z2);
        this.f_82291_ = Math.max(x1, x2);
        this.f_82292_ = Math.max(y1, y2);
        this.f_82293_ = Math.max(z1, z2);
    }

    /** The mean edge length. */
    public double m_82309_() {
        return (f_82291_ - f_82288_ + f_82292_ - f_82289_ + f_82293_ - f_82290_) / 3.0;
    }

    public boolean m_82381_(AABB other) {
        return f_82288_ < other.f_82291_ && f_82291_ > other.f_82288_ && f_82289_ < other.f_82292_
                && f_82292_ > other.f_82289_ && f_82290_ < other.f_82293_ && f_82293_ > other.f_82290_;
    }

    /** This box stretched along the vector, so it covers the path the box sweeps. */
    public AABB m_82369_(Vec3 by) {
        return new AABB(Math.min(f_82288_, f_82288_ + by.f_82479_), Math.min(f_82289_, f_82289_ + by.f_82480_),
                Math.min(f_82290_, f_82290_ + by.f_82481_), Math.max(f_82291_, f_82291_ + by.f_82479_),
                Math.max(f_82292_, f_82292_ + by.f_82480_), Math.max(f_82293_, f_82293_ + by.f_82481_));
    }
}
