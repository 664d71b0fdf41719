// Stand-in for Minecraft 1.20.1's Blaze3D class of this name (see README).
package com.mojang.blaze3d.systems;

/** Nothing is drawn here. */
public class RenderSystem {
    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }
}
