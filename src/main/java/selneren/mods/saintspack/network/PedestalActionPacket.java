/*
 * Carries a client's pedestal edit request, as an action code plus a block position, to the server
 * and applies it there to the gun item held in the pedestal's first slot. The buffer constructor
 * must read fields in the same order that encode writes them. On the server, handle runs a chain
 * of early-return checks, then a switch maps codes 0 to 8 to cycle or toggle helpers that rewrite
 * string values in the gun's NBT. Each helper edits the tag in place.
 */
package selneren.mods.saintspack.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

import selneren.mods.saintspack.blockentity.BlockEntityGunPedestal;
import selneren.mods.saintspack.item.ItemDubGun;

/**
 * Immutable message. The action code picks the edit, and pos locates the pedestal.
 */
public class PedestalActionPacket {
    private final int action;
    private final BlockPos pos;

    public PedestalActionPacket(int action, BlockPos pos) {
        this.action = action;
        this.pos = pos;
    }

    /**
     * Mirror of encode. It reads the int first and the position second, so swapping either side's
     * order would corrupt the message.
     */
    public PedestalActionPacket(FriendlyByteBuf buf) {
        this.action = buf.readInt();
        this.pos = buf.m_130135_();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(action);
        buf.m_130064_(pos);
    }

    /**
     * The lambda is queued and runs later, while setPacketHandled is called right away. The lambda
     * therefore fetches the sender itself and stops at the first failed check: a missing sender,
     * the level check on pos, a block entity that is not a gun pedestal, the pedestal's check
     * against the player, or an empty or non-gun stack.
     */
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;

            if (!player.m_9236_().m_46749_(pos)) return;

            BlockEntity blockEntity = player.m_9236_().m_7702_(pos);
            if (!(blockEntity instanceof BlockEntityGunPedestal pedestal)) return;
            if (!pedestal.m_6542_(player)) return;

            // Only slot 0 is read, so a gun in any other slot is ignored.
            ItemStack gunStack = pedestal.m_8020_(0);
            if (gunStack.m_41619_() || !(gunStack.m_41720_() instanceof ItemDubGun)) return;

            CompoundTag nbt = gunStack.m_41784_();

            // Unknown codes fall to default and change nothing, but m_6596_ below still runs for
            // them.
            switch (action) {
                case 0: // Ciclar Música
                    cycleMusic(pedestal, gunStack, nbt);
                    break;
                case 1: // Ciclar Color
                    cycleColor(pedestal, gunStack, nbt);
                    break;
                case 2: // Ciclar Velocidad
                    cycleSpeed(pedestal, gunStack, nbt);
                    break;
                case 3: // Ciclar Poder
                    cyclePower(pedestal, gunStack, nbt);
                    break;
                case 4: // Ciclar Droprate
                    cycleDroprate(pedestal, gunStack, nbt);
                    break;
                case 5: // Toggle Explosive
                    toggleExplosive(pedestal, gunStack, nbt);
                    break;
                case 6: // Toggle Fire
                    toggleFire(pedestal, gunStack, nbt);
                    break;
                case 7: // Toggle Obsidian
                    toggleObsidian(pedestal, gunStack, nbt);
                    break;
                case 8: // Toggle Hurting
                    toggleHurting(pedestal, gunStack, nbt);
                    break;
                // applyChanges calls m_6596_ itself, so this code calls it twice, once there and
                // once after the switch.
                case 9: // Aplicar Cambios
                    applyChanges(pedestal, player);
                    break;
                default:
                    break;
            }

            pedestal.m_6596_();
        });
        ctx.get().setPacketHandled(true);
    }

    /**
     * Advances the pedestal's selected index, wrapping modulo the size of musicDesc. For example,
     * with 3 entries, index 2 becomes 0. The NBT is written only when the new index also exists in
     * nbtMusic, so lists of unequal length leave the stack's track unchanged.
     */
    private void cycleMusic(BlockEntityGunPedestal pedestal, ItemStack stack, CompoundTag nbt) {
        int selected = pedestal.selected;
        if (pedestal.musicDesc.size() > 0) {
            selected = (selected + 1) % pedestal.musicDesc.size();
            pedestal.selected = selected;

            if (selected < pedestal.nbtMusic.size()) {
                nbt.m_128359_("Track", pedestal.musicDesc.get(selected));
                // Sounds keeps the id with the "saintspack:" prefix removed, while trackS keeps
                // the full string. For example, "saintspack:x" gives Sounds "x".
                nbt.m_128359_("Sounds", pedestal.nbtMusic.get(selected).replace("saintspack:", ""));
                nbt.m_128359_("trackS", pedestal.nbtMusic.get(selected));
            }
        }
    }

    private void cycleColor(BlockEntityGunPedestal pedestal, ItemStack stack, CompoundTag nbt) {
        String[] colors = {
                "0,191,255",      // Azul cielo
                "255,0,0",        // Rojo
                "0,255,0",        // Verde
                "255,255,0",      // Amarillo
                "255,0,255",      // Magenta
                "0,255,255",      // Cyan
                "255,128,0",      // Naranja
                "128,0,255",      // Morado
                "256,0,0"
        };

        // Uses the same lookup-then-advance pattern as the speed, power and drop-rate helpers. A
        // value that is not found leaves idx at 0, so the result becomes the second entry rather
        // than the first.
        String currentColor = nbt.m_128461_("Color");
        int idx = 0;

        for (int i = 0; i < colors.length; i++) {
            if (colors[i].equals(currentColor)) {
                idx = i;
                break;
            }
        }

        idx = (idx + 1) % colors.length;
        nbt.m_128359_("Color", colors[idx]);
    }

    /**
     * The match is an exact string comparison, so "1" does not match "1.0". For example, "1.0" at
     * index 3 becomes "1.5", and "2.0" at index 5 wraps to (5+1)%6 = 0, giving "0.3".
     */
    private void cycleSpeed(BlockEntityGunPedestal pedestal, ItemStack stack, CompoundTag nbt) {
        String[] speeds = {"0.3", "0.5", "0.7", "1.0", "1.5", "2.0"};
        String currentSpeed = nbt.m_128461_("Speed");
        int idx = 0;

        for (int i = 0; i < speeds.length; i++) {
            if (speeds[i].equals(currentSpeed)) {
                idx = i;
                break;
            }
        }

        idx = (idx + 1) % speeds.length;
        nbt.m_128359_("Speed", speeds[idx]);
    }

    private void cyclePower(BlockEntityGunPedestal pedestal, ItemStack stack, CompoundTag nbt) {
        String[] powers = {"1.0", "2.0", "3.5", "5.0", "7.0", "10.0"};
        String currentPower = nbt.m_128461_("ExplosionRadius");
        int idx = 0;

        for (int i = 0; i < powers.length; i++) {
            if (powers[i].equals(currentPower)) {
                idx = i;
                break;
            }
        }

        idx = (idx + 1) % powers.length;
        nbt.m_128359_("ExplosionRadius", powers[idx]);
    }

    /**
     * Five steps that wrap from "100" back to "0". An unknown value becomes "25".
     */
    private void cycleDroprate(BlockEntityGunPedestal pedestal, ItemStack stack, CompoundTag nbt) {
        String[] rates = {"0", "25", "50", "75", "100"};
        String currentRate = nbt.m_128461_("DropPercentage");
        int idx = 0;

        for (int i = 0; i < rates.length; i++) {
            if (rates[i].equals(currentRate)) {
                idx = i;
                break;
            }
        }

        idx = (idx + 1) % rates.length;
        nbt.m_128359_("DropPercentage", rates[idx]);
    }

    /**
     * Only the exact string "0" turns into "1". Any other stored value, including one that is not
     * "1", becomes "0", so unexpected data settles to "0" after one toggle. The three toggles
     * below follow the same rule.
     */
    private void toggleExplosive(BlockEntityGunPedestal pedestal, ItemStack stack, CompoundTag nbt) {
        String current = nbt.m_128461_("Explosive");
        nbt.m_128359_("Explosive", current.equals("0") ? "1" : "0");
    }

    private void toggleFire(BlockEntityGunPedestal pedestal, ItemStack stack, CompoundTag nbt) {
        String current = nbt.m_128461_("CauseFire");
        nbt.m_128359_("CauseFire", current.equals("0") ? "1" : "0");
    }

    private void toggleObsidian(BlockEntityGunPedestal pedestal, ItemStack stack, CompoundTag nbt) {
        String current = nbt.m_128461_("DestroysObsidian");
        nbt.m_128359_("DestroysObsidian", current.equals("0") ? "1" : "0");
    }

    private void toggleHurting(BlockEntityGunPedestal pedestal, ItemStack stack, CompoundTag nbt) {
        String current = nbt.m_128461_("HurtsEntities");
        nbt.m_128359_("HurtsEntities", current.equals("0") ? "1" : "0");
    }

    /**
     * The player parameter is not used, and the only effect is the same m_6596_ call that handle
     * makes after every action.
     */
    private void applyChanges(BlockEntityGunPedestal pedestal, ServerPlayer player) {
        pedestal.m_6596_();
    }
}
