// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    T m_7745_(ResourceLocation key);
}
