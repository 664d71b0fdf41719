// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.core;

/** Gives its default value (air, for items) for an unknown key. */
public interface DefaultedRegistry<T> extends Registry<T> {
}
