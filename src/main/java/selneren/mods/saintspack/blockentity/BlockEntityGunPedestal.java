/*
 * A pedestal block entity that is both a 15-slot container and the menu provider that opens
 * ContainerGunPedestal over these same items. Slot contents and the paid, isFilled and selected
 * fields are written to and read from the block's tag. The track lists are seeded with one default
 * entry each in the constructor and are not part of the tag. The static tick returns immediately
 * on the client.
 */
package selneren.mods.saintspack.blockentity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import selneren.mods.saintspack.container.ContainerGunPedestal;
import selneren.mods.saintspack.init.ModBlockEntities;

/**
 * Gun Pedestal Block Entity - manages item slots and pedestal state
 */
public class BlockEntityGunPedestal extends BlockEntity implements MenuProvider, Container {
    
    /**
     * The size here sets the slot count reported by m_6643_ and reused when loading.
     */
    private NonNullList<ItemStack> items = NonNullList.m_122780_(15, ItemStack.f_41583_);
    /**
     * Saved under "Paid", "IsFilled" and "Selected".
     */
    public boolean paid = false;
    public boolean isFilled = false;
    public int selected = 0;
    
    // Track metadata
    public List<String> musicDesc = new ArrayList<>();
    /**
     * The lists are appended in step, so one index reads across all of them as one track's
     * settings.
     */
    public List<String> nbtMusic = new ArrayList<>();
    public List<String> nbtColor = new ArrayList<>();
    public List<String> nbtSpeed = new ArrayList<>();
    public List<String> nbtPower = new ArrayList<>();
    public List<String> nbtDroprate = new ArrayList<>();
    public List<String> nbtExplosive = new ArrayList<>();
    public List<String> nbtFire = new ArrayList<>();
    public List<String> nbtObsidian = new ArrayList<>();
    public List<String> nbtEDamage = new ArrayList<>();

    /**
     * Because the lists are not written to the tag, a reloaded pedestal again holds only this
     * single default entry.
     */
    public BlockEntityGunPedestal(BlockPos pos, BlockState state) {
        super(ModBlockEntities.GUN_PEDESTAL.get(), pos, state);
        
        // Initialize tracks with default
        musicDesc.add("Default Track");
        nbtMusic.add("saintspack:default");
        // Colour is an "r,g,b" string.
        nbtColor.add("0,191,255");
        nbtSpeed.add("0.5");
        nbtPower.add("3.5");
        nbtDroprate.add("100");
        nbtExplosive.add("true");
        nbtFire.add("false");
        nbtObsidian.add("false");
        nbtEDamage.add("true");
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // The list is rebuilt empty before reading, so slots absent from the tag end up empty
        // instead of keeping earlier stacks.
        this.items = NonNullList.m_122780_(m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, this.items);
        // Missing keys read as false or 0.
        this.paid = tag.m_128471_("Paid");
        this.isFilled = tag.m_128471_("IsFilled");
        this.selected = tag.m_128451_("Selected");
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, this.items);
        tag.m_128379_("Paid", this.paid);
        tag.m_128379_("IsFilled", this.isFilled);
        tag.m_128405_("Selected", this.selected);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("container.saintspack.gun_pedestal");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) {
        // The menu gets this object as its container, so slot edits in the GUI act directly on
        // these items.
        return new ContainerGunPedestal(id, playerInventory, this);
    }

    // Container implementation
    @Override
    public int m_6643_() {
        return items.size();
    }

    /**
     * True only when every slot is empty.
     */
    @Override
    public boolean m_7983_() {
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) return false;
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        // Takes up to amount items out of the slot and returns them.
        return ContainerHelper.m_18969_(items, slot, amount);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        // Removes the whole stack from the slot without marking the entity changed.
        return ContainerHelper.m_18966_(items, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // The same stack instance is stored and then clamped to the max stack size, so the clamp
        // applies to the stored stack. m_6596_ marks the entity as needing a save.
        items.set(slot, stack);
        if (stack.m_41613_() > this.m_6893_()) {
            stack.m_41764_(this.m_6893_());
        }
        m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        // Fails if the block entity at this position has been replaced. Otherwise it needs a
        // squared distance of at most 64 from the block centre: a player 8 blocks away gives 64
        // and passes, while 8.1 blocks gives about 65.6 and fails.
        if (this.f_58857_.m_7702_(this.f_58858_) != this) {
            return false;
        }
        return player.m_20275_(this.f_58858_.m_123341_() + 0.5, 
                this.f_58858_.m_123342_() + 0.5, 
                this.f_58858_.m_123343_() + 0.5) <= 64.0;
    }

    @Override
    public void m_6211_() {
        items.clear();
    }

    // Tick method
    public static void tick(Level level, BlockPos pos, BlockState state, BlockEntityGunPedestal blockEntity) {
        // Stops on the client side; nothing else follows on the server.
        if (level.f_46443_) return;
    }

    /**
     * Spawns each non-empty stack at the given position; the slots themselves are not cleared
     * here.
     */
    public void dropContents(Level level, BlockPos pos) {
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) {
                Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), stack);
            }
        }
    }
}
