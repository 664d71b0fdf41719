// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.world;

public interface Clearable {
    void m_6211_();
}
