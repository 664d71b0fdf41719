/*
 * Gives the gun pedestal its block entity, opens that entity's menu when a player uses the block,
 * and empties the entity into the world when the block is swapped for another. The screen is
 * opened only on the server, for a server player, and only when the block entity at the used
 * position is a pedestal. Dropping runs before the inherited removal, while the entity can still
 * be fetched at the position.
 */
package selneren.mods.saintspack.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import selneren.mods.saintspack.blockentity.BlockEntityGunPedestal;

/**
 * Gun pedestal block: holds a BlockEntityGunPedestal, opens its menu when used and drops its
 * contents when replaced.
 */
public class BlockGunPedestal extends Block implements EntityBlock {

    public BlockGunPedestal(Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placement gets its own pedestal entity, bound to this position and state.
        return new BlockEntityGunPedestal(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The position goes into the buffer, where ModMenuTypes reads it on the client.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer
                && level.m_7702_(pos) instanceof BlockEntityGunPedestal pedestal) {
            NetworkHooks.openScreen(serverPlayer, pedestal, pos);
        }
        // The result depends only on which side runs, not on whether a screen opened, so a missing
        // or foreign block entity still counts as a handled use.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Comparing only the blocks means a state change of the same block keeps the contents, and
        // only a different block drops them.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof BlockEntityGunPedestal pedestal) {
            pedestal.dropContents(level, pos);
        }
        // The inherited removal runs last, after the contents have been dropped.
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }
}
