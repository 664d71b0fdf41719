// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.client.gui;

/** Every character is 6 pixels wide here. */
public class Font {
    public int m_92895_(String text) {
        return text.length() * 6;
    }
}
