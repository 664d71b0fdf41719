/*
 * Tests client-side drawing on the fixture's LocalPlayer: the gun HUD's ammo and now-playing
 * lines, their colours, and the sound cube trail particle. HUD text is gathered by posting a
 * hotbar overlay event into a recording GuiGraphics. Gun settings are edited straight in the held
 * stack's tag between draws.
 */
package selneren.mods.saintspack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static selneren.mods.saintspack.Fixture.gun;
import static selneren.mods.saintspack.Fixture.tag;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

import selneren.mods.saintspack.client.DubGunHUD;
import selneren.mods.saintspack.client.particle.SoundCubeTrailParticle;
import selneren.mods.saintspack.init.ModItems;
import selneren.mods.saintspack.init.ModParticles;

class ClientTest {
    private final Fixture f = new Fixture();
    private final LocalPlayer player = f.client();

    /**
     * Listeners draw into the recording graphics when the hotbar Post event fires, and the strings
     * come back in drawing order. In these tests entry 0 is the ammo line and entry 1 the
     * now-playing line.
     */
    private static List<GuiGraphics.Text> hud() {
        GuiGraphics graphics = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(VanillaGuiOverlay.HOTBAR.type(), graphics));
        return graphics.strings;
    }

    /**
     * Reads a private Particle field by its declared name; going through Number lets float and int
     * fields both be compared as floats.
     */
    private static float field(Particle particle, String name) throws ReflectiveOperationException {
        Field field = Particle.class.getDeclaredField(name);
        field.setAccessible(true);
        return ((Number) field.get(particle)).floatValue();
    }

    @Test
    void hudDrawsTheAmmoInTheColourForItsLevel() {
        ItemStack held = gun(ModItems.DUBGUN3.get());
        player.m_150109_().m_6836_(0, held);
        // Ammo 11 is drawn white, 6 yellow and 5 red, so the switch to red lies between 6 and 5.
        for (int[] ammoAndColour : new int[][]{{11, 0xFFFFFF}, {6, 0xFFFF00}, {5, 0xFF5555}}) {
            tag(held).m_128405_("ammoleft", ammoAndColour[0]);
            assertEquals(new GuiGraphics.Text("⚡ " + ammoAndColour[0], 4, 4, ammoAndColour[1]), hud().get(0));
        }
    }

    @Test
    void aClientShotShowsTheTrackNowPlaying() {
        Fixture.hold(player, ModItems.DUBGUN.get());
        Fixture.use(player);
        // Advances the client level ten times after the shot, and only then reads the HUD.
        for (int i = 0; i < 10; i++) {
            Minecraft.m_91087_().f_91073_.m_104804_();
        }
        assertTrue(hud().stream().anyMatch(text -> text.text().equals("♪ Virtual Riot - Energy Drink")));
    }

    @Test
    void nowPlayingColourFollowsTheGunWithRainbowAndWhiteForBadInput() {
        ItemStack held = gun(ModItems.DUBGUN.get());
        player.m_150109_().m_6836_(0, held);
        // 191.9 is drawn as 0xBF, that is 191, so the fraction is dropped, and alpha is full. An
        // unparsable string gives white, and 256 in the red part gives something other than white.
        tag(held).m_128359_("Color", "0,191.9,255");
        DubGunHUD.showTrackName("Track");
        assertEquals(0xFF00BFFF, hud().get(1).color());
        tag(held).m_128359_("Color", "nonsense");
        assertEquals(0xFFFFFFFF, hud().get(1).color());
        tag(held).m_128359_("Color", "256,0,0");
        assertNotEquals(0xFFFFFFFF, hud().get(1).color());
    }

    @Test
    void trailParticleTakesItsColourFromItsSpeedAndFadesOutOverItsLifetime() throws ReflectiveOperationException {
        // The three speed arguments 0, 0.749 and 1 come back as the three colour fields checked
        // next.
        Particle particle = Minecraft.m_91087_().f_91061_.m_107370_(ModParticles.SOUND_CUBE_TRAIL.get(), 0, 0, 0, 0, 0.749, 1);
        assertInstanceOf(SoundCubeTrailParticle.class, particle);
        assertEquals(0.0F, field(particle, "f_107227_"));
        assertEquals(0.749F, field(particle, "f_107228_"), 1e-6);
        assertEquals(1.0F, field(particle, "f_107229_"));
        int ticks = 0;
        // The loop ticks until the particle is no longer alive. It lasts its lifetime plus one
        // tick and ends with zero alpha.
        while (particle.m_107276_()) {
            particle.m_5989_();
            ticks++;
        }
        assertEquals(field(particle, "f_107225_") + 1, ticks);
        assertEquals(0.0F, field(particle, "f_107230_"));
    }
}
