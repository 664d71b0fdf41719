/*
 * Tests the gun pedestal on a server level and the fixture's client together: placing it on both
 * sides, opening menu and screen through the block, drawing, and changing the server's gun through
 * PedestalActionPacket sends. The packet tests name each action by number and check the server
 * gun's tag. The rest covers the reach limit, the slot cap and save and load.
 */
package selneren.mods.saintspack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static selneren.mods.saintspack.Fixture.gun;
import static selneren.mods.saintspack.Fixture.tag;
import static selneren.mods.saintspack.Fixture.vanilla;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import selneren.mods.saintspack.blockentity.BlockEntityGunPedestal;
import selneren.mods.saintspack.client.screen.GunPedestalScreen;
import selneren.mods.saintspack.container.ContainerGunPedestal;
import selneren.mods.saintspack.init.ModBlocks;
import selneren.mods.saintspack.init.ModItems;
import selneren.mods.saintspack.network.ModNetworking;
import selneren.mods.saintspack.network.PedestalActionPacket;

class PedestalTest {
    /**
     * One block ahead of the fixture player at the origin, so within reach.
     */
    private static final BlockPos POS = new BlockPos(0, 0, 1);
    private final Fixture f = new Fixture();
    private final BlockState state = ModBlocks.BLOCK_GUN_PEDESTAL.get().m_49966_();
    private final BlockEntityGunPedestal pedestal;
    private final ItemStack gun = gun(ModItems.DUBGUN.get());

    /**
     * The block is set on both levels so each side has its own pedestal; the server one gets a
     * once-ticked DUBGUN in slot 0.
     */
    PedestalTest() {
        f.client().m_9236_().m_46597_(POS, state);
        f.level.m_46597_(POS, state);
        pedestal = (BlockEntityGunPedestal) f.level.m_7702_(POS);
        pedestal.m_6836_(0, gun);
    }

    private GunPedestalScreen open() {
        // The block's use ignores the hit result, so null is enough; the screen then appears on
        // the client.
        state.m_60734_().m_6227_(state, f.level, POS, f.player, InteractionHand.MAIN_HAND, null);
        return assertInstanceOf(GunPedestalScreen.class, Minecraft.m_91087_().f_91080_);
    }

    private List<String> drawn(GunPedestalScreen screen) {
        GuiGraphics graphics = new GuiGraphics();
        // Renders with the mouse at 0,0 and partial tick 0, keeping only the text.
        screen.m_88315_(graphics, 0, 0, 0);
        return graphics.strings.stream().map(GuiGraphics.Text::text).toList();
    }

    private static void send(int action) {
        ModNetworking.sendToServer(new PedestalActionPacket(action, POS));
    }

    @Test
    void placedPedestalOpensItsMenuAndScreenAndDropsItsGunWhenReplaced() {
        GunPedestalScreen screen = open();
        // The server menu holds the server pedestal, and the client screen holds the one in the
        // client level at the same position.
        assertSame(pedestal, assertInstanceOf(ContainerGunPedestal.class, f.player.f_36096_).getPedestalEntity());
        assertSame(Minecraft.m_91087_().f_91073_.m_7702_(POS), screen.m_6262_().getPedestalEntity());

        // Replacing the block with air drops the gun as an item entity and removes the block
        // entity.
        f.level.m_46597_(POS, Blocks.f_50016_.m_49966_());
        assertSame(ModItems.DUBGUN.get(), f.entities(ItemEntity.class).get(0).m_32055_().m_41720_());
        assertNull(f.level.m_7702_(POS));
    }

    @Test
    void menuSlotZeroIsThePedestalsGunSlotAndShiftClickMovesItBothWays() {
        ContainerGunPedestal menu = (ContainerGunPedestal) pedestal.m_7208_(1, f.player.m_150109_(), f.player);
        ItemStack other = gun(ModItems.DUBGUN2.get());
        // Menu slot 0 writes through to the pedestal's slot 0.
        menu.f_38839_.get(0).m_5852_(other);
        assertSame(other, pedestal.m_8020_(0));

        // A pedestal stack fills player slots last first, and the last menu slot is hotbar slot 8,
        // so the gun lands there. Shift-clicking that slot back fills pedestal slots first first,
        // so it returns to slot 0.
        menu.m_7648_(f.player, 0);
        assertTrue(pedestal.m_8020_(0).m_41619_());
        assertSame(ModItems.DUBGUN2.get(), f.player.m_150109_().m_8020_(8).m_41720_());
        menu.m_7648_(f.player, menu.f_38839_.size() - 1);
        assertSame(ModItems.DUBGUN2.get(), pedestal.m_8020_(0).m_41720_());
    }

    @Test
    void screenDrawsTheGunsTrackAndAttributesOrThePrompt() {
        GunPedestalScreen screen = open();
        BlockEntityGunPedestal clientPedestal = screen.m_6262_().getPedestalEntity();
        // The client pedestal is filled directly, since the screen draws from the client copy.
        clientPedestal.m_6836_(0, gun(ModItems.DUBGUN.get()));
        assertTrue(drawn(screen).containsAll(List.of("§3Virtual Riot - Energy Drink", "0.5", "1.5", "0", "■")));

        clientPedestal.m_6211_();
        assertTrue(drawn(screen).contains("Insert gun here ^"));
    }

    @Test
    void aButtonPressChangesTheServersGun() {
        // Pressing the Color button on the client sets the server gun's Color to "255,0,0".
        Button color = open().m_6702_().stream().filter(b -> b.m_6035_().getString().equals("Color")).findFirst().orElseThrow();
        color.m_5691_();
        assertEquals("255,0,0", tag(gun).m_128461_("Color"));
    }

    @Test
    void cyclesWrapAndAnUnknownValueMovesToTheSecondEntry() {
        // Action 2 turns Speed "2.0" into "0.3", action 4 turns DropPercentage "33" into "25", and
        // action 0 sets selected 0 with the default sound and track.
        tag(gun).m_128359_("Speed", "2.0");
        send(2);
        assertEquals("0.3", tag(gun).m_128461_("Speed"));
        tag(gun).m_128359_("DropPercentage", "33");
        send(4);
        assertEquals("25", tag(gun).m_128461_("DropPercentage"));
        send(0);
        assertEquals(0, pedestal.selected);
        assertEquals("default", tag(gun).m_128461_("Sounds"));
        assertEquals("Default Track", tag(gun).m_128461_("Track"));
    }

    @Test
    void togglesTurnOnlyZeroIntoOne() {
        // "yes" becomes "0" and only "0" becomes "1", so any unknown value reads as off.
        tag(gun).m_128359_("Explosive", "yes");
        send(5);
        assertEquals("0", tag(gun).m_128461_("Explosive"));
        send(5);
        assertEquals("1", tag(gun).m_128461_("Explosive"));
    }

    @Test
    void aPlayerBeyondEightBlocksCanNeitherKeepTheMenuNorChangeTheGun() {
        // At one block away the menu stays valid; moving to z 10, nine blocks off, ends it, and
        // the Speed action is ignored, leaving "0.5".
        ContainerGunPedestal menu = (ContainerGunPedestal) pedestal.m_7208_(1, f.player.m_150109_(), f.player);
        assertTrue(menu.m_6875_(f.player));
        f.player.m_6034_(0, 0, 10);
        assertFalse(menu.m_6875_(f.player));
        send(2);
        assertEquals("0.5", tag(gun).m_128461_("Speed"));
    }

    @Test
    void slotsCapAt64AndSaveAndLoadKeepItemsAndState() {
        // A stack of 100 is cut to 64 when stored.
        pedestal.m_6836_(3, new ItemStack(vanilla("redstone"), 100));
        assertEquals(64, pedestal.m_8020_(3).m_41613_());
        pedestal.paid = true;
        pedestal.isFilled = true;
        pedestal.selected = 2;

        // Save into a tag and load into a new entity at the same position, then check items, flags
        // and selection.
        BlockEntityGunPedestal loaded = new BlockEntityGunPedestal(POS, state);
        loaded.m_142466_(pedestal.m_187482_());
        assertTrue(ItemStack.m_150942_(gun, loaded.m_8020_(0)));
        assertEquals(64, loaded.m_8020_(3).m_41613_());
        assertTrue(loaded.paid && loaded.isFilled);
        assertEquals(2, loaded.selected);
    }
}
