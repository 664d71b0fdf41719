package selneren.mods.saintspack.client;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import selneren.mods.saintspack.item.ItemDubGun;

/**
 * HUD overlay for DubGun ammo display
 */
@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "saintspack", value = Dist.CLIENT)
public class DubGunHUD {

    // Track whether we should show the now playing message
    private static String lastTrackName = "";
    /**
     * Decremented once per rendered hotbar overlay, not per game tick, so 60 is counted in frames
     * and the display time depends on frame rate.
     */
    private static int trackDisplayTicks = 0;
    // Counted down once per rendered hotbar overlay
    private static final int TRACK_DISPLAY_DURATION = 60;
    
    // For rainbow effect
    private static float rainbowHue = 0.0f;

    @SubscribeEvent
    public static void onRenderHUD(RenderGuiOverlayEvent.Post event) {
        // Runs after the hotbar only, so everything below executes once per rendered frame.
        if (event.getOverlay() != VanillaGuiOverlay.HOTBAR.type()) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        
        if (player == null) {
            return;
        }

        // Don't render if screen is open
        if (mc.f_91080_ != null) {
            return;
        }

        GuiGraphics graphics = event.getGuiGraphics();

        // Check if player is holding a DubGun
        ItemStack mainHand = player.m_21205_();
        ItemStack offHand = player.m_21206_();

        ItemStack gunStack = null;
        
        // The main hand wins when both hands hold a DubGun.
        if (mainHand.m_41720_() instanceof ItemDubGun) {
            gunStack = mainHand;
        } else if (offHand.m_41720_() instanceof ItemDubGun) {
            gunStack = offHand;
        }

        if (gunStack != null && gunStack.m_41782_()) {
            CompoundTag nbt = gunStack.m_41783_();
            
            // Render ammo counter
            int ammo = nbt.m_128451_("ammoleft");
            
            // Color based on ammo level
            int ammoColor = ammo > 10 ? 0xFFFFFF : (ammo > 5 ? 0xFFFF00 : 0xFF5555);
            
            // Draw ammo number
            int x = 4;
            int y = 4;
            
            // Draw lightning bolt symbol and ammo count
            graphics.m_280056_(mc.f_91062_, "⚡ " + ammo, x, y, ammoColor, true);
            
            // Show now playing track if recently changed
            if (trackDisplayTicks > 0) {
                // The countdown pauses whenever no DubGun is held or a screen is open, because
                // this code is not reached then.
                trackDisplayTicks--;
                
                String color = nbt.m_128461_("Color");
                int textColor = parseColorForHUD(color);
                
                // Draw now playing message
                int screenWidth = mc.m_91268_().m_85445_();
                int textWidth = mc.f_91062_.m_92895_(lastTrackName);
                // Centred horizontally, 60 pixels above the bottom edge.
                int msgX = (screenWidth - textWidth) / 2;
                int msgY = mc.m_91268_().m_85446_() - 60;
                
                // Fade out near end
                float alpha = Math.min(1.0f, trackDisplayTicks / 20.0f);
                int alphaInt = (int) (alpha * 255) << 24;
                
                // Draw background
                graphics.m_280509_(msgX - 4, msgY - 2, msgX + textWidth + 4, msgY + 12, (int) (alpha * 0.5f * 255.0f) << 24);
                
                // Draw text
                graphics.m_280056_(mc.f_91062_, "♪ " + lastTrackName, msgX, msgY, textColor | alphaInt, true);
            }
        }
        
        // Update rainbow hue
        rainbowHue += 0.01f;
        // The hue advances on every hotbar render, even with no gun held, and wraps back to 0 once
        // it passes 1.0.
        if (rainbowHue > 1.0f) {
            rainbowHue = 0.0f;
        }
    }

    // Call this when track changes
    public static void showTrackName(String trackName) {
        // Restarts the full countdown even when the name is unchanged.
        lastTrackName = trackName;
        trackDisplayTicks = TRACK_DISPLAY_DURATION;
    }

    private static int parseColorForHUD(String color) {
        try {
            // Expects "r,g,b". Fewer than three parts or any unparsable number falls back to
            // white. Fractions are truncated, so "0,191.9,255" gives 0x00BFFF.
            String[] rgb = color.split("\\,");
            float r = Float.parseFloat(rgb[0]);
            float g = Float.parseFloat(rgb[1]);
            float b = Float.parseFloat(rgb[2]);
            
            // Check for rainbow (>255 means special)
            if (r > 255.1f) {
                // An r above 255.1 selects the cycling rainbow and g and b are ignored. The mask
                // drops the 0xFF alpha byte that HSBtoRGB sets.
                return Color.HSBtoRGB(rainbowHue, 1.0f, 1.0f) & 0xFFFFFF;
            }
            
            return ((int) r << 16) | ((int) g << 8) | (int) b;
        } catch (Exception e) {
            return 0xFFFFFF;
        }
    }
}
