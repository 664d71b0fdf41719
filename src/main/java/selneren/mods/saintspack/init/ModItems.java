package selneren.mods.saintspack.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import selneren.mods.saintspack.item.ItemDubGun;

/**
 * <p><strong>Initialization class for custom items</strong></p>
 * This class registers the items used in the Saintspack mod using Forge's
 * {@link net.minecraftforge.registries.DeferredRegister} system.
 *
 * <p>It handles the creation and registration of items such as the {@link ItemDubGun}.</p>
 *
 * <p>Each item represents a unique music-based weapon, with its own properties, appearance, and sound cues.</p>
 *
 * <p>All items are registered with {@link net.minecraftforge.registries.ForgeRegistries#ITEMS} via a centralized
 * {@link net.minecraftforge.registries.DeferredRegister}.</p>
 */
public class ModItems {

    /**
     * Shares the "saintspack" namespace with the other registers, so the pedestal item id matches
     * the block id of the same name.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "saintspack");

    /**
     * The block is fetched inside the supplier because ModBlocks.BLOCK_GUN_PEDESTAL only holds a
     * value once the block registry has been filled.
     */
    public static final RegistryObject<Item> ITEM_GUN_PEDESTAL = ITEMS.register("gun_pedestal",
            () -> new BlockItem(ModBlocks.BLOCK_GUN_PEDESTAL.get(), new Item.Properties()));

    /**
     * ItemDubGun parses every setting from a string. Max ammo goes through Integer.parseInt in its
     * constructor, so a non-integer fails registration. The ammo string is split on commas and
     * then on "=", giving namespace, path and count, and the third comma field is never read.
     * Playback wraps at the track end only if the sounds name is a key of ModSounds.TRACK_LENGTHS.
     * It plays at all only if that name was passed to registerTrackSounds.
     */
    public static final RegistryObject<Item> DUBGUN = ITEMS.register("dubgun",
            () -> new ItemDubGun(
            new Item.Properties(), // item properties
            "§3Virtual Riot - Energy Drink", // track name
            "§5No explosive wubs!", // lore
            "energydrinkbyvirtualriot", // tracks to get the sounds from
            "DubGunItem", // picture
            "0.0,191.0,255.0", // color
            "0", // explosive
            "0.5", // speed
            "1.5", // explosion radius
            "minecraft=redstone,1,0", // item id, item amount to consume, meta
            "5", // max ammo
            "0", // destroysObsidian
            "1", // hurtsEntities
            "0", // dropPercentage
            "0" // causeFire
    ));

    /**
     * Max ammo also sets the item's durability and the amount every reload refills.
     */
    public static final RegistryObject<Item> DUBGUN2 = ITEMS.register("dubgun2",
            () -> new ItemDubGun(
            new Item.Properties(), // item properties
            "§4Love Story By: Eleiyas", // track name
            "§6Now with explosive wubs!", // lore
            "lovestorybyelliotbastiani",
            "DubGunItem2",
            "255.0,0.0,230.0", // color
            "1", // explosive
            "0.5", // speed
            "2.5", // explosion radius
            "minecraft=tnt,1,0", // item id, item amount to consume, meta
            "16", // max ammo
            "0", // destroysObsidian
            "1", // hurtsEntities
            "55", // dropPercentage
            "0" // causeFire
    ));

    /**
     * Each reload costs one diamond, whether manual or automatic, and refills 150 shots.
     */
    public static final RegistryObject<Item> DUBGUN3 = ITEMS.register("dubgun3",
            () -> new ItemDubGun(
            new Item.Properties(), // item properties
            "§aKdrew - Circles", // track name
            "§2Nonexplosive!", // lore
            "circlesbykdrew",
            "DubGunItem3",
            "0.0,255.0,0.0", // color
            "0", // explosive
            "1.5", // speed
            "2.5", // explosion radius
            "minecraft=diamond,1,0", // item id, item amount to consume, meta
            "150", // max ammo
            "0", // destroysObsidian
            "1", // hurtsEntities
            "0", // dropPercentage
            "0"// causeFire

    ));

    public static final RegistryObject<Item> DUBGUN4 = ITEMS.register("dubgun4",
            () -> new ItemDubGun(
            new Item.Properties(), // item properties
            "§0Adhesive Wombat - Rocket Science", // track name
            "§4Great for bat killing! (Huge Range)", // lore
            "rockeysciencebyadhesivewombat",
            "DubGunItem4",
            "0.0,0.0,0.0", // color
            "0", // explosive
            "3.5", // speed
            "5.5", // explosion radius
            "minecraft=redstone_block,1,0", // item id, item amount to consume, meta
            "25", // max ammo
            "0", // destroysObsidian
            "1", // hurtsEntities
            "0", // dropPercentage
            "0" // causeFire
    ));

    public static final RegistryObject<Item> DUBGUN5 = ITEMS.register("dubgun5",
            () -> new ItemDubGun(
            new Item.Properties(), // item properties
            "§1Dada Life - Rolling Stones T-Shirt (Eleiyas Remix)", // track name
            "§9So powerful it rips through obsidian!", // lore
            "dadalifeeleiyas",
            "DubGunItem5",
            "255.0,0.0,0.0", // color
            "1", // explosive
            "1.0", // speed
            "1.5", // explosion radius
            "minecraft=obsidian,1,0", // item id, item amount to consume, meta
            "25", // max ammo
            "1", // destroysObsidian
            "1", // hurtsEntities
            "35", // dropPercentage
            "0" // causeFire
    ));

    /**
     * hurtsEntities is "0" here and on dubgun8, while all other guns pass "1".
     */
    public static final RegistryObject<Item> DUBGUN6 = ITEMS.register("dubgun6",
            () -> new ItemDubGun(
            new Item.Properties(), // item properties
            "§bAdhesive Wombat - Night Shade", // track name
            "§3Does not hurt, but mines like a charm!", // lore
            "nightshade",
            "DubGunItem6",
            "255.0,255.0,0.0", // color
            "1", // explosive
            "0.5", // speed
            "2.0", // explosion radius
            "minecraft=coal,1,0", // item id, item amount to consume, meta
            "25", // max ammo
            "0", // destroysObsidian
            "0", // hurtsEntities
            "100", // dropPercentage
            "0" // causeFire
    ));

    /**
     * Shift-reload takes all 20 soul sand from one matching slot, while the automatic reload on an
     * empty magazine takes only one.
     */
    public static final RegistryObject<Item> DUBGUN7 = ITEMS.register("dubgun7",
            () -> new ItemDubGun(
            new Item.Properties(), // item properties
            "§6FloidBeats - SickDropz", // track name
            "§eSwallows all it can destroy!", // lore
            "sickdropz",
            "DubGunItem7",
            "0.0,0.0,255.0", // color
            "1", // explosive
            "1.0", // speed
            "2.0", // explosion radius
            "minecraft=soul_sand,20,0", // item id, item amount to consume, meta
            "16", // max ammo
            "1", // destroysObsidian
            "1", // hurtsEntities
            "0", // dropPercentage
            "0" // causeFire
    ));

    public static final RegistryObject<Item> DUBGUN8 = ITEMS.register("dubgun8",
            () -> new ItemDubGun(
            new Item.Properties(), // item properties
            "§cBebopVox - Diamonds To YOU!", // track name
            "§4\"I don't know, I think I kind of like it...\"", // lore
            "diamondstoyou",
            "DubGunItem8",
            "256.0,256.0,256.0", // color
            "0", // explosive
            "0.5", // speed
            "1.5", // explosion radius
            "minecraft=potato,1,0", // item id, item amount to consume, meta
            "30", // max ammo
            "0", // destroysObsidian
            "0", // hurtsEntities
            "0", // dropPercentage
            "1" // causeFire
    ));

}
