// Stand-in for Minecraft 1.20.1's Blaze3D class of this name (see README).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
