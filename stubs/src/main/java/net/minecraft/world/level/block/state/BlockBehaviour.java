// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final boolean canOcclude;
    protected final float explosionResistance;

    protected BlockBehaviour(Properties properties) {
        this.canOcclude = properties.canOcclude;
        this.explosionResistance = properties.explosionResistance;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** A block replaced by another block loses its block entity. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (!state.m_60713_(newState.m_60734_())) {
            level.m_46747_(pos);
        }
    }

    /** Only occlusion and blast resistance are kept: colour and hardness do not change what this host does. */
    public static class Properties {
        boolean canOcclude = true;
        float explosionResistance;

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_284180_(MapColor color) {
            return this;
        }

        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        /**
         * Destroy time is dropped, and a negative resistance is kept as given, where the game
         * raises it to zero.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }
    }

    public abstract static class BlockStateBase {
        private final Block owner;

        protected BlockStateBase(Block owner) {
            this.owner = owner;
        }

        public Block m_60734_() {
            return owner;
        }

        public boolean m_60713_(Block block) {
            return owner == block;
        }

        /**
         * Only this one block counts as air here, where the game also treats its other air blocks
         * as air.
         */
        public boolean m_60795_() {
            return owner == Blocks.f_50016_;
        }

        /** A full block that hides what is behind it. */
        public boolean m_60804_(BlockGetter level, BlockPos pos) {
            return !m_60795_() && owner.canOcclude;
        }
    }
}
