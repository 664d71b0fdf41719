package selneren.mods.saintspack;

import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import example.ExampleHost;

/** A server level with a player at the origin, on the mod loaded as the example host loads it. */
final class Fixture {
    static {
        ExampleHost.load();
    }

    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = playerAt(0, 0, 0);

    ServerPlayer playerAt(double x, double y, double z) {
        ServerPlayer added = new ServerPlayer(level);
        added.m_6034_(x, y, z);
        level.m_7967_(added);
        return added;
    }

    /** The client of this fixture's player, in a level of its own, with no screen open. */
    LocalPlayer client() {
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel();
        mc.f_91074_ = new LocalPlayer(mc.f_91073_);
        mc.f_91073_.m_7967_(mc.f_91074_);
        mc.serverPlayer = player;
        mc.f_91080_ = null;
        return mc.f_91074_;
    }

    /** A new stack of the item in the player's selected first hotbar slot. */
    static ItemStack hold(Player holder, Item item) {
        ItemStack stack = new ItemStack(item);
        holder.m_150109_().f_35977_ = 0;
        holder.m_150109_().m_6836_(0, stack);
        return stack;
    }

    static void use(Player user) {
        user.m_21205_().m_41720_().m_7203_(user.m_9236_(), user, InteractionHand.MAIN_HAND);
    }

    /** A gun stack as the game first ticks it, its settings in its tag. */
    static ItemStack gun(Item item) {
        ItemStack stack = new ItemStack(item);
        item.m_6883_(stack, null, null, 0, false);
        return stack;
    }

    static CompoundTag tag(ItemStack stack) {
        return stack.m_41783_();
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            level.m_8793_(() -> true);
        }
    }

    <T> List<T> entities(Class<T> type) {
        return StreamSupport.stream(level.m_8583_().spliterator(), false).filter(type::isInstance).map(type::cast).toList();
    }

    static Item vanilla(String name) {
        return BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("minecraft", name));
    }
}
