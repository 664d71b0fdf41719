// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Block entities are made through their EntityBlock here, so the type only names them. */
public class BlockEntityType<T extends BlockEntity> {
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T m_155267_(BlockPos pos, BlockState state);
    }

    public static final class Builder<T extends BlockEntity> {
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> supplier, Block... blocks) {
            return new Builder<>();
        }

        public BlockEntityType<T> m_58966_(com.mojang.datafixers.types.Type<?> dataType) {
            return new BlockEntityType<>();
        }
    }
}
