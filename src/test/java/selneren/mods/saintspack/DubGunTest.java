/*
 * Tests the dub gun item on a server level: use toggles firing, level ticks fire one sound cube
 * per ten ticks, and each shot plays a sound picked by the tag's "index" letter and "indicer"
 * number. The tests also cover reloading by shift-use or on an empty shot, and the tooltip. All
 * gun state lives in the held stack's tag, so tests set that tag directly to reach edge cases.
 */
package selneren.mods.saintspack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static selneren.mods.saintspack.Fixture.hold;
import static selneren.mods.saintspack.Fixture.tag;
import static selneren.mods.saintspack.Fixture.use;
import static selneren.mods.saintspack.Fixture.vanilla;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import selneren.mods.saintspack.entity.EntitySoundCube;
import selneren.mods.saintspack.init.ModItems;
import selneren.mods.saintspack.init.ModSounds;
import selneren.mods.saintspack.item.ItemDubGun;

class DubGunTest {
    private final Fixture f = new Fixture();

    /**
     * One use of a freshly held DUBGUN switches firing on, setting "using" in its tag.
     */
    private ItemStack firingGun() {
        ItemStack gun = hold(f.player, ModItems.DUBGUN.get());
        use(f.player);
        return gun;
    }

    /** The next tick fires, or reloads an empty gun. */
    private void fireOnce(ItemStack gun) {
        // Nine is one short of the ten ticks between shots seen in the first test.
        tag(gun).m_128405_("tickssinceshot", 9);
        f.tick(1);
    }

    /**
     * Sneaking turns the use into a reload; the reply is the player's last chat message.
     */
    private String reloadByShiftUse() {
        f.player.m_20260_(true);
        use(f.player);
        return f.player.messages.get(f.player.messages.size() - 1).getString();
    }

    @Test
    void rightClickStartsFiringOneCubePerTenTicksSpendingAmmoOutsideCreative() {
        ItemStack gun = firingGun();
        assertTrue(tag(gun).m_128471_("using"));
        // The first ten ticks fire one cube and spend one ammo, 5 to 4. With the creative ability
        // set, another cube flies and ammo stays 4.
        f.tick(10);
        assertEquals(1, f.entities(EntitySoundCube.class).size());
        assertEquals(4, tag(gun).m_128451_("ammoleft"));
        f.player.m_150110_().f_35937_ = true;
        f.tick(10);
        assertEquals(2, f.entities(EntitySoundCube.class).size());
        assertEquals(4, tag(gun).m_128451_("ammoleft"));
    }

    @Test
    void aShotPlaysTheCurrentSoundAndAdvancesTheCursor() {
        ItemStack gun = firingGun();
        fireOnce(gun);
        assertEquals(List.of(ModSounds.getSound("energydrinkbyvirtualriotaa")), f.level.sounds.stream().map(Level.Sound::sound).toList());
        // A shot moves "indicer" from 0 to 1.
        assertEquals(1, tag(gun).m_128451_("indicer"));
    }

    @Test
    void cursorWrapsAtTheTracksEndAndPastZAndRestartsForAnUnknownSound() {
        ItemStack gun = firingGun();
        tag(gun).m_128359_("Sounds", "nightshade");
        tag(gun).m_128359_("index", "c");
        // With "indicer" 14, the played sound ends in 'o', 'a' plus 14. Index "c" is nightshade's
        // last, so the index goes back to "a" and "indicer" to 0.
        tag(gun).m_128405_("indicer", 14);
        fireOnce(gun);
        assertEquals(ModSounds.getSound("nightshadeco"), f.level.sounds.get(0).sound());
        assertEquals("a", tag(gun).m_128461_("index"));
        assertEquals(0, tag(gun).m_128451_("indicer"));

        // After "indicer" 25, the letter 'z', the index moves from "a" to "b" and "indicer"
        // restarts at 0.
        tag(gun).m_128405_("indicer", 25);
        fireOnce(gun);
        assertEquals("b", tag(gun).m_128461_("index"));
        assertEquals(0, tag(gun).m_128451_("indicer"));

        // An unknown sound name plays nothing, so the count stays at 2, and the index resets to
        // "a".
        tag(gun).m_128359_("Sounds", "nosuchtrack");
        fireOnce(gun);
        assertEquals(2, f.level.sounds.size());
        assertEquals("a", tag(gun).m_128461_("index"));
    }

    @Test
    void shiftRightClickReloadsFromTheAmmoInTheInventory() {
        ItemStack gun = firingGun();
        // Three redstone in slot 5 become two, and ammo goes from 0 to the full 5, so one item
        // refills the gun.
        tag(gun).m_128405_("ammoleft", 0);
        ItemStack redstone = new ItemStack(vanilla("redstone"), 3);
        f.player.m_150109_().m_6836_(5, redstone);
        assertEquals("§aReloaded!", reloadByShiftUse());
        assertEquals(5, tag(gun).m_128451_("ammoleft"));
        assertEquals(2, redstone.m_41613_());
    }

    @Test
    void reloadRefillsInCreativeTakesTheWholeCountFromOneSlotAndSaysWhenNothingIsFound() {
        ItemStack gun = hold(f.player, ModItems.DUBGUN7.get());
        // Shift-use with no matching item answers with the red message.
        assertEquals("§cNo ammo found in inventory!", reloadByShiftUse());
        ItemStack soulSand = new ItemStack(vanilla("soul_sand"), 25);
        f.player.m_150109_().m_6836_(7, soulSand);
        // With 25 soul sand and 1 ammo left, the reload leaves 5 soul sand and 16 ammo.
        tag(gun).m_128405_("ammoleft", 1);
        assertEquals("§aReloaded!", reloadByShiftUse());
        assertEquals(5, soulSand.m_41613_());
        assertEquals(16, tag(gun).m_128451_("ammoleft"));

        // The inventory is emptied and only the gun put back, so the creative refill to 16 needs
        // no ammo item.
        f.player.m_150109_().m_6211_();
        f.player.m_150109_().m_6836_(0, gun);
        f.player.m_150110_().f_35937_ = true;
        tag(gun).m_128405_("ammoleft", 0);
        assertEquals("§aReloaded!", reloadByShiftUse());
        assertEquals(16, tag(gun).m_128451_("ammoleft"));
    }

    @Test
    void anEmptyGunReloadsItselfWithOneItemOfMatchingTags() {
        ItemStack gun = firingGun();
        tag(gun).m_128405_("ammoleft", 0);
        ItemStack tagged = new ItemStack(vanilla("redstone"), 4);
        // Redstone carrying an extra tag does not match the ammo, so this empty shot leaves ammo
        // at 0.
        tagged.m_41784_().m_128379_("marked", true);
        f.player.m_150109_().m_6836_(3, tagged);
        fireOnce(gun);
        assertEquals(0, tag(gun).m_128451_("ammoleft"));

        ItemStack plain = new ItemStack(vanilla("redstone"), 4);
        f.player.m_150109_().m_6836_(4, plain);
        // Plain redstone matches: one item goes, ammo becomes 5, the tagged stack is untouched,
        // and the reloading tick fires no cube.
        fireOnce(gun);
        assertEquals(5, tag(gun).m_128451_("ammoleft"));
        assertEquals(3, plain.m_41613_());
        assertEquals(4, tagged.m_41613_());
        assertTrue(f.entities(EntitySoundCube.class).isEmpty());
    }

    @Test
    void anUnknownAmmoIdNeverReloadsNorShowsAReloadItem() {
        // The ammo id names an item the registry lacks, so the redstone in slot 1 is never taken
        // and the tooltip has no reload line.
        Item gun = new ItemDubGun(new Item.Properties(), "t", "l", "nightshade", "p", "0,0,0", "0", "0.5", "1.5",
                "minecraft=nosuchitem,1,0", "5", "0", "1", "0", "0");
        hold(f.player, gun);
        f.player.m_150109_().m_6836_(1, new ItemStack(vanilla("redstone")));
        assertEquals("§cNo ammo found in inventory!", reloadByShiftUse());
        List<Component> lines = new ArrayList<>();
        gun.m_7373_(new ItemStack(gun), f.level, lines, null);
        assertFalse(lines.stream().anyMatch(line -> line.getString().contains("Reload item")));
    }

    @Test
    void releasingUseOrHoldingAnotherItemStopsFiring() {
        ItemStack gun = firingGun();
        // This call alone clears "using".
        f.player.m_5810_();
        assertFalse(tag(gun).m_128471_("using"));

        use(f.player);
        f.tick(3);
        // Switching the selected slot away from the gun stops firing on the next tick and resets
        // "tickssinceshot" to 0.
        f.player.m_150109_().f_35977_ = 1;
        f.tick(1);
        assertFalse(tag(gun).m_128471_("using"));
        assertEquals(0, tag(gun).m_128451_("tickssinceshot"));
    }

    @Test
    void tooltipShowsFullAmmoForAFreshStackAndTheTagForAUsedOne() {
        Item dubgun = ModItems.DUBGUN.get();
        List<Component> fresh = new ArrayList<>();
        // A stack with no tag yet still shows full ammo, 5 of 5, and the reload item by its
        // translation key.
        dubgun.m_7373_(new ItemStack(dubgun), f.level, fresh, null);
        assertEquals(List.of("§7Ammo: §f5§7/5", "§7Reload item: §eitem.minecraft.redstone", "",
                "§8[§7Shift + RMB§8] §7to reload", "§8[§7RMB§8] §7to toggle fire"), fresh.stream().map(Component::getString).toList());

        ItemStack used = Fixture.gun(dubgun);
        tag(used).m_128405_("ammoleft", 2);
        List<Component> lines = new ArrayList<>();
        dubgun.m_7373_(used, f.level, lines, null);
        // A stack ticked once by the fixture starts its tooltip with the track, the explosive line
        // and the ammo from its tag.
        assertEquals(List.of("§3Virtual Riot - Energy Drink", "§5No explosive wubs!", "§7Ammo: §f2§7/5"),
                lines.subList(0, 3).stream().map(Component::getString).toList());
    }
}
