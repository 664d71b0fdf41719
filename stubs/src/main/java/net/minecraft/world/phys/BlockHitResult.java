// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.world.phys;

/** A block met, or a miss; nothing here asks which block or where, so that is not kept. */
public class BlockHitResult extends HitResult {
    private final boolean miss;

    public BlockHitResult(boolean miss) {
        this.miss = miss;
    }

    @Override
    public Type m_6662_() {
        return miss ? Type.MISS : Type.BLOCK;
    }
}
