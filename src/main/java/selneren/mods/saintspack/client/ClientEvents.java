/*
 * Client-only handlers on the mod event bus that hook the mod's client visuals into Forge. They
 * register the GunPedestalScreen factory for the pedestal menu type, a renderer for the sound cube
 * entity, and a sprite-set particle provider for the sound cube trail.
 */
package selneren.mods.saintspack.client;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import selneren.mods.saintspack.client.particle.SoundCubeTrailParticle;
import selneren.mods.saintspack.client.renderer.SoundCubeRenderer;
import selneren.mods.saintspack.client.screen.GunPedestalScreen;
import selneren.mods.saintspack.init.ModEntities;
import selneren.mods.saintspack.init.ModMenuTypes;
import selneren.mods.saintspack.init.ModParticles;

/**
 * Client-side event handlers for Saintspack mod
 */
@Mod.EventBusSubscriber(modid = "saintspack", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Screen registration is queued to run on the main thread after parallel client setup.
        event.enqueueWork(() -> {
            // Register screen factories
            MenuScreens.m_96206_(ModMenuTypes.GUN_PEDESTAL.get(), GunPedestalScreen::new);
        });
    }

    /**
     * Without this registration the sound cube entity has no renderer on the client.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Register sound cube entity renderer
        event.registerEntityRenderer(ModEntities.SOUND_CUBE.get(), SoundCubeRenderer::new);
    }

    /**
     * registerSpriteSet hands the provider the sprites loaded for this particle type.
     */
    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        // Register particle providers
        event.registerSpriteSet(ModParticles.SOUND_CUBE_TRAIL.get(), SoundCubeTrailParticle.Provider::new);
    }
}
