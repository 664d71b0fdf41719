// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends SingleQuadParticle {
    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    /** The sprite set holds no sprites here, so there is nothing to pick. */
    public void m_108335_(SpriteSet sprites) {
    }
}
