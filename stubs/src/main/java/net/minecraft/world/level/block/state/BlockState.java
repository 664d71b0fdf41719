// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

/** Blocks here have one state each. */
public class BlockState extends BlockBehaviour.BlockStateBase {
    public BlockState(Block block) {
        super(block);
    }
}
