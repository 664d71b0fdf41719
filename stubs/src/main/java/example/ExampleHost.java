// Example host: plays Forge's part in loading saintspack on the Minecraft/Forge stand-in, then prints what got loaded.
package example;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import selneren.mods.saintspack.SaintspackMod;
import selneren.mods.saintspack.client.ClientEvents;
import selneren.mods.saintspack.client.DubGunHUD;
import selneren.mods.saintspack.init.ModItems;
import selneren.mods.saintspack.init.ModParticles;
import selneren.mods.saintspack.init.ModSounds;

public final class ExampleHost {
    private static boolean loaded;

    /** Loads the mod once, as Forge would on a client: construct, subscribe, register, set up. */
    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        new SaintspackMod();
        // Only these two classes are registered on their buses here, whereas Forge scans the mod's
        // annotations to find every class marked as an event bus subscriber, and registers those
        // meant for the running side.
        for (Class<?> subscriber : List.of(ClientEvents.class, DubGunHUD.class)) {
            subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().get().register(subscriber);
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterParticleProvidersEvent(Minecraft.m_91087_().f_91061_));
    }

    public static void main(String[] args) {
        load();
        CreativeModeTab tab = SaintspackMod.DUBGUNS_TAB.get();
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
        System.out.println("Creative tab " + tab.m_40786_().getString() + " (icon " + ForgeRegistries.ITEMS.getKey(tab.m_40787_().m_41720_()) + "):");
        for (ItemStack entry : tab.m_261235_()) {
            System.out.println("  " + ForgeRegistries.ITEMS.getKey(entry.m_41720_()));
        }
        System.out.println("Items registered: " + ModItems.ITEMS.getEntries().size());
        System.out.println("Sound events registered: " + ModSounds.SOUNDS.getEntries().size());
        System.out.println("Particle types registered: " + ModParticles.PARTICLES.getEntries().size());
        System.out.println("Network channel saintspack:main: "
                + (NetworkRegistry.findTarget(SaintspackMod.loc("main")).isPresent() ? "present" : "missing"));
    }
}
