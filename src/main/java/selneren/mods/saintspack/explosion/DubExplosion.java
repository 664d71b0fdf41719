package selneren.mods.saintspack.explosion;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Runs a vanilla Explosion, then does its own block removal, drops and fire, adding obsidian and
 * drop-chance controls.
 */
public class DubExplosion {
    
    private final Level level;
    private final Entity source;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final boolean fire;
    private final boolean blockInteraction;
    private final boolean destroysObsidian;
    private final int dropPercentage; // 0-100
    private final boolean hurtsEntities;
    private Explosion explosion;
    
    /**
     * Create a custom explosion with advanced parameters.
     * 
     * @param level The level/world
     * @param source The entity causing the explosion (can be null)
     * @param x X position
     * @param y Y position
     * @param z Z position
     * @param radius Explosion radius
     * @param fire Whether to cause fire
     * @param blockInteraction Whether to destroy blocks
     * @param destroysObsidian Whether this explosion can destroy obsidian
     * @param dropPercentage Percentage chance for blocks to drop items (0-100)
     * @param hurtsEntities Whether entities should be hurt (stored, not applied here)
     */
    public DubExplosion(Level level, Entity source, double x, double y, double z, 
                       float radius, boolean fire, boolean blockInteraction, 
                       boolean destroysObsidian, int dropPercentage, boolean hurtsEntities) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
        this.blockInteraction = blockInteraction;
        this.destroysObsidian = destroysObsidian;
        this.dropPercentage = dropPercentage;
        this.hurtsEntities = hurtsEntities;
    }
    
    /**
     * Perform the explosion. This creates the explosion and damages entities but doesn't destroy blocks.
     * Call finalizeExplosion() afterwards.
     */
    public void explode() {
        // Create the explosion (Forge/vanilla handles entity damage)
        this.explosion = new Explosion(
            this.level,
            this.source,
            this.x,
            this.y,
            this.z,
            this.radius,
            this.fire,
            this.blockInteraction ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.KEEP
        );
        
        // Process the explosion (damages entities, sets up blocks to explode)
        this.explosion.m_46061_();

        // Obsidian's blast resistance keeps it out of that list, so an explosion that may destroy it
        // adds the obsidian whose centre lies within the radius.
        if (this.destroysObsidian) {
            BlockPos centre = BlockPos.m_274561_(this.x, this.y, this.z);
            int reach = Mth.m_14165_(this.radius);
            for (BlockPos pos : BlockPos.m_121940_(centre.m_7918_(-reach, -reach, -reach), centre.m_7918_(reach, reach, reach))) {
                if (this.level.m_8055_(pos).m_60713_(Blocks.f_50080_) && pos.m_203198_(this.x, this.y, this.z) <= this.radius * this.radius) {
                    this.explosion.m_46081_().add(pos.m_7949_());
                }
            }
        }
    }
    
    /**
     * Finalize the explosion by playing sound, destroying blocks and placing fire.
     * @param spawnParticles Currently unused
     */
    public void finalizeExplosion(boolean spawnParticles) {
        // Calling finalizeExplosion without explode leaves the level untouched.
        if (this.explosion == null) {
            return; // explode() wasn't called
        }
        
        // Play the explosion sound from the server, which sends it to the players around
        if (!this.level.m_5776_()) {
            // Volume is 4.0. Pitch is (1 + (a - b) × 0.2) × 0.7 for two draws in [0, 1), giving
            // about 0.56 to 0.84.
            this.level.m_6263_(null, this.x, this.y, this.z, SoundEvents.f_11913_, SoundSource.BLOCKS, 
                4.0f, (1.0f + (this.level.f_46441_.m_188501_() - this.level.f_46441_.m_188501_()) * 0.2f) * 0.7f);
        }
        
        // Apply block destruction/dropping if blockInteraction is enabled
        if (this.blockInteraction) {
            // Get the blocks that should be destroyed
            for (BlockPos pos : this.explosion.m_46081_()) {
                BlockState blockstate = this.level.m_8055_(pos);
                Block block = blockstate.m_60734_();
                
                // If destroysObsidian is false, skip obsidian blocks
                if (!this.destroysObsidian && block == Blocks.f_50080_) {
                    continue; // Skip this block, don't destroy it
                }
                
                // Drop the block's items with dropPercentage chance
                if (this.level.f_46441_.m_188503_(100) < this.dropPercentage) {
                    // The drop uses the state and block entity read before the block is replaced at
                    // this position, so a drop that copies the block entity's data keeps it.
                    Block.m_49892_(blockstate, this.level, pos, this.level.m_7702_(pos));
                }
                
                // Destroy the block by setting to air
                this.level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                
                // Trigger block's explosion logic (e.g., TNT block explosion chains)
                block.m_7592_(this.level, pos, this.explosion);
            }
        }
        
        // Handle fire placement if fire is enabled
        if (this.fire) {
            // This pass runs even when blockInteraction is off. It covers the same positions, and
            // roughly one in three that meet both state checks gets fire.
            for (BlockPos pos : this.explosion.m_46081_()) {
                if (this.level.f_46441_.m_188503_(3) == 0 && this.level.m_8055_(pos).m_60795_() 
                    && this.level.m_8055_(pos.m_7495_()).m_60804_(this.level, pos.m_7495_())) {
                    this.level.m_46597_(pos, Blocks.f_50083_.m_49966_());
                }
            }
        }
    }
}
