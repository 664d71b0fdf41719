/*
 * Sets up the mod when it loads: the constructor attaches every deferred registry and the creative
 * tab register to the mod event bus, queues commonSetup, and puts an EventHandler instance on the
 * Forge bus. During common setup, queued work registers networking, then reads profile and gun
 * pack files from the config folder. Profiles are parsed into the shared static profileList as raw
 * and expanded strings. Gun pack files are only checked and logged; nothing from them is stored.
 * The dub-gun creative tab lists the eight gun items and the pedestal item.
 */
package selneren.mods.saintspack;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import selneren.mods.saintspack.init.ModBlockEntities;
import selneren.mods.saintspack.init.ModBlocks;
import selneren.mods.saintspack.init.ModEntities;
import selneren.mods.saintspack.init.ModItems;
import selneren.mods.saintspack.init.ModMenuTypes;
import selneren.mods.saintspack.init.ModParticles;
import selneren.mods.saintspack.init.ModSounds;
import selneren.mods.saintspack.network.ModNetworking;

/**
 * This entrypoint wires up registries, networking and event handlers.
 */
@Mod(SaintspackMod.MODID)
public class SaintspackMod {

    /**
     * Namespace for the registries, for loc(), and for the tab's translation key
     * "itemGroup.saintspack.dubguns".
     */
    public static final String MODID = "saintspack";
    public static final Logger LOGGER = LoggerFactory.getLogger(SaintspackMod.class);
    public static final int CURR_VERSION = 10;

    // Loaded profiles: raw line and expanded form
    public static List<String[]> profileList = new ArrayList<>();

    // Gun items
    public static List<Item> gunItems = new ArrayList<>();

    // Creative tabs
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * The builder lambdas run only when the tab is built, so the ModItems .get() calls happen
     * after item registration rather than at class load.
     */
    public static final RegistryObject<CreativeModeTab> DUBGUNS_TAB = CREATIVE_TABS.register("dubguns_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup." + MODID + ".dubguns"))
                    .m_257737_(() -> new ItemStack(ModItems.DUBGUN.get()))
                    .m_257501_((parameters, output) -> {
                        // Items appear in the tab in the order they are added: DUBGUN through
                        // DUBGUN8, then the pedestal.
                        output.m_246326_(ModItems.DUBGUN.get());
                        output.m_246326_(ModItems.DUBGUN2.get());
                        output.m_246326_(ModItems.DUBGUN3.get());
                        output.m_246326_(ModItems.DUBGUN4.get());
                        output.m_246326_(ModItems.DUBGUN5.get());
                        output.m_246326_(ModItems.DUBGUN6.get());
                        output.m_246326_(ModItems.DUBGUN7.get());
                        output.m_246326_(ModItems.DUBGUN8.get());
                        output.m_246326_(ModItems.ITEM_GUN_PEDESTAL.get());
                    })
                    .m_257652_());

    /**
     * Runs once when the mod loads, before registry events fire, so every deferred register must
     * be attached here.
     */
    public SaintspackMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register all deferred registries
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenuTypes.MENU_TYPES.register(modEventBus);
        ModSounds.SOUNDS.register(modEventBus);
        ModParticles.PARTICLES.register(modEventBus);
        // Without this call DUBGUNS_TAB is never registered and never appears in the creative
        // menu.
        CREATIVE_TABS.register(modEventBus);

        // commonSetup fires later on the mod bus, after registries are populated.
        modEventBus.addListener(this::commonSetup);

        // Register event handler
        // The handler is registered as an instance, so its non-static @SubscribeEvent methods
        // receive events.
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }

    /**
     * enqueueWork runs the lambda on the main thread after parallel setup, in order: networking,
     * then profiles, then packs.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            // Register networking
            ModNetworking.register();
            loadProfiles();
            loadGunPacks();
        });
    }

    /**
     * Each line is split on ';'. A part "X" appends "1", and a numeric part n appends n zeros, so
     * "3;X;2" becomes "000100". The raw and expanded strings are stored together as one entry. A
     * missing file is logged as info. A part that is neither X nor an integer, including the empty
     * part from a blank line, throws NumberFormatException, which this catch does not handle.
     * Entries are only appended, never cleared.
     */
    private void loadProfiles() {
        try (BufferedReader profiles = new BufferedReader(new FileReader("config/saintspack/profiles"))) {
            String profile;
            while ((profile = profiles.readLine()) != null) {
                String definitiveProfile = "";
                String[] profileParts = profile.split("\\;");
                for (String profilePart : profileParts) {
                    if (profilePart.equals("X")) {
                        definitiveProfile += "1";
                    } else {
                        // A zero or negative count appends nothing.
                        for (int x = 0; x < Integer.parseInt(profilePart); x++) {
                            definitiveProfile += "0";
                        }
                    }
                }
                profileList.add(new String[]{profile, definitiveProfile});
            }
        } catch (IOException e) {
            LOGGER.info("No custom profiles found, using defaults");
        }
    }

    /**
     * Packs.txt names one pack per line, and each name maps to
     * config/saintspack/<name>/<name>.txt. If one pack file fails, an error is logged and the next
     * name is tried. If Packs.txt itself is missing, that is logged as info.
     */
    private void loadGunPacks() {
        try (BufferedReader packs = new BufferedReader(new FileReader("config/saintspack/Packs.txt"))) {
            String line;
            while ((line = packs.readLine()) != null) {
                try (BufferedReader pack = new BufferedReader(new FileReader("config/saintspack/" + line + "/" + line + ".txt"))) {
                    String info;
                    while ((info = pack.readLine()) != null) {
                        String[] parts = info.split("\\;");
                        // Every line with at least 20 ';'-separated fields logs the pack name, so
                        // a pack with several such lines is logged several times. Shorter lines
                        // are skipped silently, and split drops trailing empty fields before this
                        // count.
                        if (parts.length >= 20) {
                            LOGGER.info("Loaded gun pack: {}", line);
                        }
                    }
                } catch (IOException e) {
                    LOGGER.error("Error loading pack: {}", line, e);
                }
            }
        } catch (IOException e) {
            LOGGER.info("No custom packs found, using defaults");
        }
    }

    /**
     * Builds a ResourceLocation in the mod namespace, e.g. loc("dubgun") gives saintspack:dubgun.
     */
    public static ResourceLocation loc(String path) {
        return new ResourceLocation(MODID, path);
    }
}
