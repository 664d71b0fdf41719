// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }

    public void m_104804_() {
        tickEntities();
    }
}
