// Stand-in for Forge 47's class of this name (see README).
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    /**
     * An unknown key gives null here, unlike Forge, whose block registry falls back to air.
     */
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(null);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Items.f_41852_);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(null);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>(null);
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>(null);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(null);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>(null);

    static {
        // The vanilla items the mod names as ammo; obsidian is a block's item, so a broken block drops it.
        ForgeRegistry<Item> items = (ForgeRegistry<Item>) ITEMS;
        items.register(new ResourceLocation("minecraft", "air"), Items.f_41852_);
        // Only these few vanilla items exist, built with default properties, unlike Forge, which
        // holds every vanilla item.
        for (String name : new String[]{"redstone", "tnt", "diamond", "redstone_block", "coal", "soul_sand", "potato"}) {
            items.register(new ResourceLocation("minecraft", name), new Item(new Item.Properties()));
        }
        items.register(new ResourceLocation("minecraft", "obsidian"), new BlockItem(Blocks.f_50080_, new Item.Properties()));
    }
}
