package selneren.mods.saintspack.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import selneren.mods.saintspack.entity.EntitySoundCube;

/**
 * <p><strong>Initialization class for entities</strong></p>
 * This class registers entity types for the Saintspack mod using
 * Forge's {@link net.minecraftforge.registries.DeferredRegister} system.
 *
 * <p>It handles the creation and registration of entities such as the {@link EntitySoundCube}.</p>
 */
public class ModEntities {

    // DeferredRegister for Entities
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "saintspack");

    // Register the custom Sound Cube entity
    public static final RegistryObject<EntityType<EntitySoundCube>> SOUND_CUBE =
            ENTITIES.register("sound_cube", () -> EntityType.Builder.<EntitySoundCube>m_20704_(EntitySoundCube::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20712_("sound_cube"));
}
