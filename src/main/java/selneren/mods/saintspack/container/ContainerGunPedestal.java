package selneren.mods.saintspack.container;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

import selneren.mods.saintspack.blockentity.BlockEntityGunPedestal;
import selneren.mods.saintspack.init.ModMenuTypes;

/**
 * Menu of the gun pedestal: its 15 slots, slot 0 being the gun that GunPedestalScreen edits, then
 * the player's 27 inventory slots and 9 hotbar slots, laid out within the 236×233 panel.
 */
public class ContainerGunPedestal extends AbstractContainerMenu {

    @Nullable
    private final BlockEntityGunPedestal pedestalEntity;

    /**
     * blockEntity is whatever stands at the pedestal's position, so anything other than a
     * pedestal leaves the menu with the player's slots alone.
     */
    public ContainerGunPedestal(int windowId, Inventory playerInventory, @Nullable BlockEntity blockEntity) {
        super(ModMenuTypes.GUN_PEDESTAL.get(), windowId);
        this.pedestalEntity = blockEntity instanceof BlockEntityGunPedestal pedestal ? pedestal : null;

        if (pedestalEntity != null) {
            // The gun slot sits above the "Insert gun here ^" prompt, the other 14 in two rows.
            this.m_38897_(new Slot(pedestalEntity, 0, 150, 8));
            for (int i = 1; i < pedestalEntity.m_6643_(); i++) {
                this.m_38897_(new Slot(pedestalEntity, i, 72 + (i - 1) % 7 * 18, 104 + (i - 1) / 7 * 18));
            }
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 38 + col * 18, 151 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(playerInventory, col, 38 + col * 18, 209));
        }
    }

    @Nullable
    public BlockEntityGunPedestal getPedestalEntity() {
        return pedestalEntity;
    }

    @Override
    public boolean m_6875_(Player player) {
        return pedestalEntity != null && pedestalEntity.m_6542_(player);
    }

    /**
     * Moves a pedestal stack into the player's slots, last first, and a player's stack into the
     * pedestal's slots, first first.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        ItemStack original = stack.m_41777_();
        int pedestalSlots = this.f_38839_.size() - 36;
        boolean moved = index < pedestalSlots
                ? this.m_38903_(stack, pedestalSlots, this.f_38839_.size(), true)
                : this.m_38903_(stack, 0, pedestalSlots, false);
        if (!moved) {
            return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        return original;
    }
}
