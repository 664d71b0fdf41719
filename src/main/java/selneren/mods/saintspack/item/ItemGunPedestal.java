package selneren.mods.saintspack.item;

import net.minecraft.world.item.Item;

/**
 * <p><strong>Gun pedestal item</strong></p>
 * A plain {@link Item} for the gun pedestal with no behaviour of its own.
 */
public class ItemGunPedestal extends Item {
    /**
     * ModItems registers the pedestal's item as a BlockItem, not this class.
     */
    public ItemGunPedestal(Properties properties) {
        super(properties);
    }
}
