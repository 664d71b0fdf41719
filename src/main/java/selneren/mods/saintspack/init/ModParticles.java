package selneren.mods.saintspack.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * <p><strong>Initialization class for custom particle effects</strong></p>
 * This class registers custom particle types used in the Saintspack mod using Forge's
 * {@link net.minecraftforge.registries.DeferredRegister} system.
 *
 * <p>It handles the creation and registration of particles such as the {@code SOUND_CUBE_TRAIL}.</p>
 */
public class ModParticles {

    // DeferredRegister for particle types
    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "saintspack");

    // Register the custom trail particle used for Sound Cube projectiles
    public static final RegistryObject<SimpleParticleType> SOUND_CUBE_TRAIL =
            PARTICLES.register("sound_cube_trail", () -> new SimpleParticleType(false));
}
