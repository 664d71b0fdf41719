/*
 * Holds the mod's one channel and its one message, a PedestalActionPacket sent from client to
 * server. register must run before sendToServer can deliver anything.
 */
package selneren.mods.saintspack.network;

import java.util.Optional;

import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import selneren.mods.saintspack.SaintspackMod;

/**
 * The mod's network channel, saintspack:main; client and server must share its protocol version.
 */
public class ModNetworking {

    private static final String PROTOCOL_VERSION = "1";

    /**
     * The version supplier and both accept checks use the same string, so client and server
     * versions must match it exactly.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            SaintspackMod.loc("main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        // Discriminator 0 tags this message type, and the direction limits it to client-to-server
        // play traffic.
        CHANNEL.registerMessage(0, PedestalActionPacket.class, PedestalActionPacket::encode, PedestalActionPacket::new,
                PedestalActionPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }

    public static void sendToServer(PedestalActionPacket packet) {
        CHANNEL.sendToServer(packet);
    }
}
