package selneren.mods.saintspack.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import selneren.mods.saintspack.block.BlockGunPedestal;

/**
 * <p><strong>Initialization class for custom blocks</strong></p>
 * This class registers the blocks used in the Saintspack mod using Forge's
 * {@link net.minecraftforge.registries.DeferredRegister} system.
 *
 * <p>It handles the creation and registration of blocks such as the {@link BlockGunPedestal}.</p>
 */

public class ModBlocks {

    // DeferredRegister for Blocks
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "saintspack");

    // Register the custom Gun Pedestal block
    public static final RegistryObject<Block> BLOCK_GUN_PEDESTAL = BLOCKS.register("gun_pedestal", () -> new BlockGunPedestal(
            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_)
                    .m_60978_(0.2f)
                    .m_60955_()
    ));
}
