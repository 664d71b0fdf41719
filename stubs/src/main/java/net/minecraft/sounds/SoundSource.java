// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS,
    PLAYERS
}
