// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class BuiltInRegistries {
    /** In the game Forge's item registry wraps this one, so both are the same here. */
    public static final DefaultedRegistry<Item> f_257033_ = ForgeRegistries.ITEMS::getValue;
}
