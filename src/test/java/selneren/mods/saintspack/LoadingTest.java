/*
 * Checks what mod loading leaves behind: every deferred register filled, the sound count, the
 * saintspack:main channel, the creative tab's contents and name, and the profiles file read at
 * common setup. The profiles test writes a real file under config, posts the setup event and
 * deletes the file afterwards.
 */
package selneren.mods.saintspack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import selneren.mods.saintspack.init.ModBlockEntities;
import selneren.mods.saintspack.init.ModBlocks;
import selneren.mods.saintspack.init.ModEntities;
import selneren.mods.saintspack.init.ModItems;
import selneren.mods.saintspack.init.ModMenuTypes;
import selneren.mods.saintspack.init.ModParticles;
import selneren.mods.saintspack.init.ModSounds;

class LoadingTest {
    static {
        // A Fixture is built once so its static block loads the mod before any test runs.
        new Fixture();
    }

    @Test
    void everyRegisterFillsAndTheChannelExists() {
        for (DeferredRegister<?> register : List.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModEntities.ENTITIES, ModBlockEntities.BLOCK_ENTITIES,
                ModMenuTypes.MENU_TYPES, ModSounds.SOUNDS, ModParticles.PARTICLES, SaintspackMod.CREATIVE_TABS)) {
            assertTrue(register.getEntries().stream().allMatch(RegistryObject::isPresent));
        }
        // The exact sound count, so adding or removing any sound entry breaks this line.
        assertEquals(5408, ModSounds.SOUNDS.getEntries().size());
        assertTrue(NetworkRegistry.findTarget(SaintspackMod.loc("main")).isPresent());
    }

    @Test
    void creativeTabListsTheGunsThenThePedestal() {
        CreativeModeTab tab = SaintspackMod.DUBGUNS_TAB.get();
        // The tab's display items are built here, before they are read.
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
        assertEquals(List.of(ModItems.DUBGUN.get(), ModItems.DUBGUN2.get(), ModItems.DUBGUN3.get(), ModItems.DUBGUN4.get(),
                ModItems.DUBGUN5.get(), ModItems.DUBGUN6.get(), ModItems.DUBGUN7.get(), ModItems.DUBGUN8.get(),
                ModItems.ITEM_GUN_PEDESTAL.get()), tab.m_261235_().stream().map(ItemStack::m_41720_).toList());
        assertEquals("itemGroup.saintspack.dubguns", tab.m_40786_().getString());
    }

    @Test
    void setupExpandsTheProfilesFile() throws Exception {
        Path profiles = Path.of("config/saintspack/profiles");
        Files.createDirectories(profiles.getParent());
        // "2;X;1" and "X;3" must come back paired with "0010" and "1000". Deleting in finally
        // keeps a failed setup from leaving the file for later runs.
        Files.writeString(profiles, "2;X;1\nX;3\n");
        try {
            FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        } finally {
            Files.delete(profiles);
        }
        // Each entry is turned into a list so entries compare by content; other profiles may be
        // present as well.
        List<List<String>> loaded = SaintspackMod.profileList.stream().map(List::of).toList();
        assertTrue(loaded.containsAll(List.of(List.of("2;X;1", "0010"), List.of("X;3", "1000"))), loaded::toString);
    }
}
