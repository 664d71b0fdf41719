// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/** Keeps the strings drawn, in order; fills and textures are not drawn. */
public class GuiGraphics {
    public final List<Text> strings = new ArrayList<>();

    public record Text(String text, int x, int y, int color) {
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        strings.add(new Text(text, x, y, color));
        return x + font.m_92895_(text);
    }

    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    }
}
