// Stand-in for Forge 47's class of this name (see README).
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

/** Overlays are not drawn here, so only the name is kept. */
public record NamedGuiOverlay(ResourceLocation id) {
}
