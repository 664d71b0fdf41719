/*
 * Tests the sound cube shot by a gun and the explosion it makes: speed growth, the trail
 * particle's data, hitting a living entity, blast radius, fallbacks for bad settings, and save and
 * load. Shots start from the fixture player at the origin, facing along +z toward a stone wall or
 * a second player three blocks ahead. The explosion test drives DubExplosion directly.
 */
package selneren.mods.saintspack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

import selneren.mods.saintspack.entity.EntitySoundCube;
import selneren.mods.saintspack.explosion.DubExplosion;
import selneren.mods.saintspack.init.ModEntities;
import selneren.mods.saintspack.init.ModParticles;

class SoundCubeTest {
    /**
     * A block made here, not registered, marks the wall so stoneAt cannot confuse it with other
     * blocks.
     */
    private static final Block STONE = new Block(BlockBehaviour.Properties.m_284310_());
    private final Fixture f = new Fixture();

    /** A cube shot from the player's eyes along +z, as a gun with these settings shoots it. */
    private EntitySoundCube shoot(String explosive, String speed) {
        EntitySoundCube cube = new EntitySoundCube(f.level, f.player, "0,191,255", explosive, speed, "1.5", "0", "1", "0", "0");
        f.level.m_7967_(cube);
        return cube;
    }

    /** Stone at x -2 to 2, at the cube's height, three blocks ahead. */
    private void buildWall() {
        for (int x = -2; x <= 2; x++) {
            // Stone at y 1 and z 3, from x -2 to 2.
            f.level.m_46597_(new BlockPos(x, 1, 3), STONE.m_49966_());
        }
    }

    private boolean stoneAt(int x) {
        return f.level.m_8055_(new BlockPos(x, 1, 3)).m_60713_(STONE);
    }

    @Test
    void cubeSpeedsUpHitsALivingEntityForEightAndIsGoneNineTicksAfter() {
        // The target stands at z 3, in the cube's path.
        ServerPlayer target = f.playerAt(0, 0, 3);
        EntitySoundCube cube = shoot("0", "0.5");
        f.tick(1);
        // One tick takes the speed from 0.5 to 0.525, a factor of 1.05.
        assertEquals(0.525, cube.m_20184_().f_82481_, 1e-9);
        ServerLevel.Particles trail = f.level.particles.stream().filter(p -> p.type() == ModParticles.SOUND_CUBE_TRAIL.get()).findFirst().orElseThrow();
        // The trail's spread holds the colour over 255: 191/255 ≈ 0.749 and 255/255 = 1, with
        // speed 1 and count 0.
        assertEquals(List.of(0.0, 0.749, 1.0, 1.0), List.of(trail.xDist(), trail.yDist(), trail.zDist(), trail.speed()).stream()
                .map(d -> Math.round(d * 1000) / 1000.0).toList());
        assertEquals(0, trail.count());
        // Tick until the target's health drops from 20, at most 20 ticks; the hit takes 8, leaving
        // 12.
        for (int i = 0; i < 20 && target.m_21223_() == 20; i++) {
            f.tick(1);
        }
        assertEquals(12, target.m_21223_());
        // Eight more ticks leave the cube in the level, and the ninth removes it.
        f.tick(8);
        assertTrue(f.entities(EntitySoundCube.class).contains(cube));
        f.tick(1);
        assertFalse(f.entities(EntitySoundCube.class).contains(cube));
    }

    @Test
    void anExplosiveCubeBreaksTheBlocksWithinItsRadiusWithABang() {
        buildWall();
        shoot("1", "0.5");
        f.tick(10);
        // The bang sounds between z 2 and 3, just before the wall's face.
        Level.Sound bang = f.level.sounds.stream().filter(s -> s.sound() == SoundEvents.f_11913_).findFirst().orElseThrow();
        assertTrue(bang.z() > 2 && bang.z() < 3);
        // A radius of 1.5 breaks the stone at x 0 and -1 and keeps x 1, 2 and -2.
        assertFalse(stoneAt(0) || stoneAt(-1));
        assertTrue(stoneAt(1) && stoneAt(2) && stoneAt(-2));
    }

    @Test
    void unparsableSettingsFallBackAndTheRainbowMarkerCycles() {
        // "fast" cannot be parsed, so the cube keeps 0.5 with no speed-up yet, and "yes" does not
        // make it explosive, so the wall stays.
        EntitySoundCube cube = shoot("yes", "fast");
        assertEquals(0.5, cube.m_20184_().f_82481_, 1e-9);
        buildWall();
        f.tick(10);
        assertTrue(stoneAt(0));

        EntitySoundCube rainbow = new EntitySoundCube(f.level, f.player, "256,0,0", "0", "0.5", "1.5", "0", "1", "0", "0");
        // A red part of 256 is the rainbow marker, so the cube's first colour is not 256.
        assertNotEquals(256.0f, rainbow.getColors()[0]);
    }

    @Test
    void aCubeReloadedFromItsSaveKeepsItsSettings() {
        EntitySoundCube cube = shoot("0", "0.5");
        CompoundTag tag = new CompoundTag();
        cube.m_7380_(tag);
        cube.m_146870_();
        EntitySoundCube reloaded = new EntitySoundCube(ModEntities.SOUND_CUBE.get(), f.level);
        // The reloaded cube must stay non-explosive, so the wall survives.
        reloaded.m_7378_(tag);
        // The host restores the owner, position and motion, which the entity's own save leaves out
        reloaded.m_5602_(f.player);
        reloaded.m_6034_(cube.m_20185_(), cube.m_20186_(), cube.m_20189_());
        reloaded.m_20256_(cube.m_20184_());
        f.level.m_7967_(reloaded);
        buildWall();
        f.tick(10);
        assertTrue(stoneAt(0));
    }

    @Test
    void dubExplosionKeepsObsidianUnlessAllowedAndDropsByItsPercentage() {
        BlockPos pos = new BlockPos(0, 5, 0);
        // Obsidian at y 5; a blast that may not break obsidian leaves it standing.
        f.level.m_46597_(pos, Blocks.f_50080_.m_49966_());
        explode(pos, false, 100);
        assertTrue(f.level.m_8055_(pos).m_60713_(Blocks.f_50080_));
        // Allowed to break obsidian with a 0 percent drop chance, it leaves air and no item; at
        // 100 percent the obsidian drops as an item.
        explode(pos, true, 0);
        assertTrue(f.level.m_8055_(pos).m_60795_());
        assertTrue(f.entities(ItemEntity.class).isEmpty());

        f.level.m_46597_(pos, Blocks.f_50080_.m_49966_());
        explode(pos, true, 100);
        assertSame(Blocks.f_50080_.m_5456_(), f.entities(ItemEntity.class).get(0).m_32055_().m_41720_());
    }

    private void explode(BlockPos pos, boolean destroysObsidian, int dropPercentage) {
        // The blast is centred on the block and uses radius 1.5; explode then finalizeExplosion
        // must both run for blocks to change.
        DubExplosion explosion = new DubExplosion(f.level, null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                1.5f, false, true, destroysObsidian, dropPercentage, true);
        explosion.explode();
        explosion.finalizeExplosion(true);
    }
}
