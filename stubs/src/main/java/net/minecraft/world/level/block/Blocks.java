// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_().m_60955_());
    public static final Block f_50080_ = new Block(BlockBehaviour.Properties.m_284310_().m_60913_(50.0F, 1200.0F));
    public static final Block f_50083_ = new Block(BlockBehaviour.Properties.m_284310_().m_60955_());
}
