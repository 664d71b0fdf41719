/*
 * Client screen for the gun pedestal container. It draws a 236 by 233 background, a column of nine
 * attribute buttons plus an Apply button, and a readout of the gun's tag values. Each button sends
 * a PedestalActionPacket with its fixed index (0–8 for attributes, 9 for Apply) and the pedestal's
 * m_58899_() value to the server; the screen itself never edits the item. The readout is rebuilt
 * on every label draw from slot 0 of the pedestal block entity, which is taken from the menu at
 * construction. When that slot holds no ItemDubGun, the screen shows only an insertion hint.
 */
package selneren.mods.saintspack.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import selneren.mods.saintspack.blockentity.BlockEntityGunPedestal;
import selneren.mods.saintspack.container.ContainerGunPedestal;
import selneren.mods.saintspack.item.ItemDubGun;
import selneren.mods.saintspack.network.ModNetworking;
import selneren.mods.saintspack.network.PedestalActionPacket;

@OnlyIn(Dist.CLIENT)
public class GunPedestalScreen extends AbstractContainerScreen<ContainerGunPedestal> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("saintspack", "textures/gui/pedestalgui.png");
    /**
     * May be null; sendAction then sends nothing and drawCurrentItem draws nothing.
     */
    private final BlockEntityGunPedestal pedestalEntity;

    public GunPedestalScreen(ContainerGunPedestal menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        // These two values are also the size passed to the background draw in m_7286_.
        this.f_97726_ = 236;
        this.f_97727_ = 233;
        this.pedestalEntity = menu.getPedestalEntity();
        
        // Position labels off-screen so vanilla doesn't render them
        this.f_97731_ = 10000;
        this.f_97729_ = 10000;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        
        // Read after the superclass call, and every button position is an offset from them, so the
        // layout moves with the panel.
        int x = this.f_97735_;
        int y = this.f_97736_;
        
        // Attribute buttons in a single column on the left side
        int buttonWidth = 51;
        int buttonX = x + 6;
        int startY = y + 6; // Starting position
        int spacing = 15; // Vertical spacing between buttons
        
        // Music button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Music"), btn -> sendAction(0))
            .m_252987_(buttonX, startY, buttonWidth, 12)
            .m_253136_());
        
        // Color button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Color"), btn -> sendAction(1))
            .m_252987_(buttonX, startY + spacing, buttonWidth, 12)
            .m_253136_());
        
        // Speed button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Speed"), btn -> sendAction(2))
            .m_252987_(buttonX, startY + spacing * 2, buttonWidth, 12)
            .m_253136_());
        
        // Power button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Power"), btn -> sendAction(3))
            .m_252987_(buttonX, startY + spacing * 3, buttonWidth, 12)
            .m_253136_());
        
        // Droprate button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Droprate"), btn -> sendAction(4))
            .m_252987_(buttonX, startY + spacing * 4, buttonWidth, 12)
            .m_253136_());
        
        // Explosive button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Explosive"), btn -> sendAction(5))
            .m_252987_(buttonX, startY + spacing * 5, buttonWidth, 12)
            .m_253136_());
        
        // Fires button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Fires"), btn -> sendAction(6))
            .m_252987_(buttonX, startY + spacing * 6, buttonWidth, 12)
            .m_253136_());
        
        // Focus button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Focus"), btn -> sendAction(7))
            .m_252987_(buttonX, startY + spacing * 7, buttonWidth, 12)
            .m_253136_());
        
        // Hurting button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Hurting"), btn -> sendAction(8))
            .m_252987_(buttonX, startY + spacing * 8, buttonWidth, 12)
            .m_253136_());
        
        // Apply button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Apply"), btn -> sendAction(9))
            .m_252987_(x + 200, y + 129, 33, 12)
            .m_253136_());
    }

    /**
     * Each lambda passes a fixed index, so reordering or relabelling buttons changes which id a
     * label sends.
     */
    private void sendAction(int buttonId) {
        // With no pedestal entity the click is dropped without feedback.
        if (pedestalEntity != null) {
            ModNetworking.sendToServer(new PedestalActionPacket(buttonId, pedestalEntity.m_58899_()));
        }
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Resets the shader colour to opaque white so the texture is drawn untinted.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        guiGraphics.m_280218_(TEXTURE, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
    }

    /**
     * Coordinates here are relative to the panel; the title at y -8 sits just above its top edge.
     */
    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Draw title
        guiGraphics.m_280056_(this.f_96547_, "Gun Editor", 0, -8, 0x404040, false);
        
        // Draw current item info
        drawCurrentItem(guiGraphics);
    }
    
    private void drawCurrentItem(GuiGraphics guiGraphics) {
        if (pedestalEntity == null) return;
        
        ItemStack gunStack = pedestalEntity.m_8020_(0);
        // An empty slot or any non-ItemDubGun item shows only the hint, with no readout and no
        // instructions.
        if (gunStack.m_41619_() || !(gunStack.m_41720_() instanceof ItemDubGun)) {
            guiGraphics.m_280056_(this.f_96547_, "Insert gun here ^", 132, 27, 0x404040, false);
            return;
        }
        
        // A gun without a tag draws nothing further, not even the instructions.
        if (!gunStack.m_41782_()) return;
        
        CompoundTag tag = gunStack.m_41783_();
        
        // Draw track name
        String trackName = tag.m_128461_("Track");
        // Track names longer than 31 characters are cut to their first 28 plus "...".
        guiGraphics.m_280056_(this.f_96547_, abbreviate(trackName, 31), 60, 10, 0xFFF8F0, false);
        
        // Draw color with colored indicator
        String colorStr = tag.m_128461_("Color");
        drawColorIndicator(guiGraphics, colorStr, 60, 25);
        
        // Draw other properties
        String speed = tag.m_128461_("Speed");
        guiGraphics.m_280056_(this.f_96547_, speed, 60, 40, 0xFFF8F0, false);
        
        String power = tag.m_128461_("ExplosionRadius");
        guiGraphics.m_280056_(this.f_96547_, power, 60, 55, 0xFFF8F0, false);
        
        String droprate = tag.m_128461_("DropPercentage");
        guiGraphics.m_280056_(this.f_96547_, droprate, 60, 70, 0xFFF8F0, false);
        
        // Draw boolean properties with colors
        String explosive = tag.m_128461_("Explosive");
        // Only the exact string "0" counts as off and draws red; any other string draws green.
        guiGraphics.m_280056_(this.f_96547_, "■", 60, 85, explosive.equals("0") ? 0xFF0000 : 0x00FF00, false);
        
        String fires = tag.m_128461_("CauseFire");
        guiGraphics.m_280056_(this.f_96547_, "■", 60, 100, fires.equals("0") ? 0xFF0000 : 0x00FF00, false);
        
        String focus = tag.m_128461_("DestroysObsidian");
        // The Focus button's indicator reads the DestroysObsidian key.
        guiGraphics.m_280056_(this.f_96547_, "■", 60, 115, focus.equals("0") ? 0xFF0000 : 0x00FF00, false);
        
        String hurting = tag.m_128461_("HurtsEntities");
        guiGraphics.m_280056_(this.f_96547_, "■", 60, 130, hurting.equals("0") ? 0xFF0000 : 0x00FF00, false);
        
        // Draw instructions
        guiGraphics.m_280056_(this.f_96547_, "Click the buttons to change", 85, 47, 0x404040, false);
        guiGraphics.m_280056_(this.f_96547_, "the attributes of the gun.", 85, 55, 0x404040, false);
        guiGraphics.m_280056_(this.f_96547_, "To get more attributes, you", 85, 65, 0x404040, false);
        guiGraphics.m_280056_(this.f_96547_, "have to insert more guns.", 85, 72, 0x404040, false);
        guiGraphics.m_280056_(this.f_96547_, "Cost: (WIP)", 72, 93, 0x404040, false);
    }

    /**
     * Expects "r,g,b" with each part a number; fewer than three parts, a part that is not a
     * number, or a null string all land in the catch and draw white.
     */
    private void drawColorIndicator(GuiGraphics guiGraphics, String colorStr, int x, int y) {
        try {
            String[] rgb = colorStr.split("\\,");
            float r = Float.parseFloat(rgb[0]);
            float g = Float.parseFloat(rgb[1]);
            float b = Float.parseFloat(rgb[2]);
            
            // If red is > 255, draw rainbow indicator
            if (r > 255.1F) {
                // Draw rainbow colored boxes
                guiGraphics.m_280056_(this.f_96547_, "■", x, y, 0xFF0000, false); // Red
                guiGraphics.m_280056_(this.f_96547_, "■", x + 4, y, 0xFF00FF, false); // Magenta
                guiGraphics.m_280056_(this.f_96547_, "■", x + 8, y, 0x0000FF, false); // Blue
                guiGraphics.m_280056_(this.f_96547_, "■", x + 12, y, 0x00FFFF, false); // Cyan
                guiGraphics.m_280056_(this.f_96547_, "■", x + 16, y, 0x00FF00, false); // Green
                guiGraphics.m_280056_(this.f_96547_, "■", x + 20, y, 0xFFFF00, false); // Yellow
            } else {
                // Draw single colored indicator
                int colorInt = ((int)r << 16) | ((int)g << 8) | (int)b;
                // Channels are truncated to int and packed as 0xRRGGBB, e.g. "255,128,0" gives
                // 0xFF8000.
                guiGraphics.m_280056_(this.f_96547_, "■", x, y, colorInt, false);
            }
        } catch (Exception e) {
            // Fallback to white if color parsing fails
            guiGraphics.m_280056_(this.f_96547_, "■", x, y, 0xFFFFFF, false);
        }
    }

    /**
     * Assumes maxLength is at least 3; a 40-character text with limit 31 returns its first 28
     * characters plus "...", 31 in total.
     */
    private String abbreviate(String text, int maxLength) {
        if (text == null) return "";
        if (text.length() <= maxLength) return text;
        return text.substring(0, maxLength - 3) + "...";
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Order matters: the call before super draws beneath the container and widgets, and the
        // call after draws over them.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
