// Stand-in for Minecraft 1.20.1's Blaze3D class of this name (see README).
package com.mojang.blaze3d.platform;

/** A window of 854 x 480 at GUI scale 2. */
public class Window {
    public int m_85445_() {
        return 427;
    }

    public int m_85446_() {
        return 240;
    }
}
