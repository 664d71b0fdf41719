package selneren.mods.saintspack.init;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import selneren.mods.saintspack.blockentity.BlockEntityGunPedestal;

/**
 * <p><strong>Initialization class for Block Entity Types</strong></p>
 * This class registers {@link net.minecraft.world.level.block.entity.BlockEntityType}s using
 * Forge's {@link net.minecraftforge.registries.DeferredRegister} system.
 *
 * <p>It handles the creation and registration of block entity types, such as the {@link BlockEntityGunPedestal}.</p>
 */
public class ModBlockEntities {

    // DeferredRegister for Block Entity Types
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "saintspack");

    // Register the Gun Pedestal Block Entity
    public static final RegistryObject<BlockEntityType<BlockEntityGunPedestal>> GUN_PEDESTAL =
            BLOCK_ENTITIES.register("gun_pedestal", () ->
                    BlockEntityType.Builder.m_155273_(BlockEntityGunPedestal::new, ModBlocks.BLOCK_GUN_PEDESTAL.get()).m_58966_(null));
}
