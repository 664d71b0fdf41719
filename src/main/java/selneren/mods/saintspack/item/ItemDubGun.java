/*
 * Implements a music gun item whose settings come in as strings. initNBT copies them into each
 * stack's NBT, and they are read back from there when firing. Right click toggles the "using"
 * flag, or with sneak reloads on the server. The per-tick inventory callback then counts ticks,
 * spends ammo or reloads, and calls shoot and playGunSound. shoot hands the NBT strings to a new
 * EntitySoundCube. playGunSound walks a two-letter cursor ("index" plus "indicer") through the
 * track's sounds registered in ModSounds, wrapping at the code stored in TRACK_LENGTHS.
 */
package selneren.mods.saintspack.item;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import selneren.mods.saintspack.SaintspackMod;
import selneren.mods.saintspack.client.DubGunHUD;
import selneren.mods.saintspack.entity.EntitySoundCube;
import selneren.mods.saintspack.init.ModSounds;

/**
 * Music gun whose settings arrive as strings and are copied into the stack's NBT. While the
 * "using" flag is set and the gun is held, it fires once every ten ticks and steps through the
 * track's sounds, on both sides: the server spawns the cube, the client shows the track playing.
 */
public class ItemDubGun extends Item {
    
    private final Random random = new Random();
    private int shootCounter = 0;
    private String profile = "NULL";
    
    private final String track;
    private final String lore;
    private final String sounds;
    private final String picture;
    private final String color;
    private final String explosive;
    private final String speed;
    private final String explosionRadius;
    private final String destroysObsidian;
    private final String hurtsEntities;
    private final String dropPercentage;
    private final String causeFire;
    /**
     * Built from the ammo string in the constructor. Its count is how many items forceReload takes
     * at once, and an empty stack stops both reload paths for players without the instant-build
     * ability.
     */
    private final ItemStack ammoType;
    /**
     * Parsed from the same string given to the properties' durability call, so both agree. The
     * ammoleft counter is refilled to this value on every reload.
     */
    private final int maxLoad;
    
    public ItemDubGun(Item.Properties properties, String track, String lore, String sounds, String picture, String color, 
                     String explosive, String speed, String explosionRadius, String ammoType, String maxLoad, 
                     String destroysObsidian, String hurtsEntities, String dropPercentage, String causeFire) {
        super(properties.m_41487_(1).m_41503_(Integer.parseInt(maxLoad)));
        this.track = track;
        this.lore = lore;
        this.sounds = sounds;
        this.picture = picture;
        this.color = color;
        this.explosive = explosive;
        this.speed = speed;
        this.explosionRadius = explosionRadius;
        this.destroysObsidian = destroysObsidian;
        this.hurtsEntities = hurtsEntities;
        this.dropPercentage = dropPercentage;
        this.causeFire = causeFire;
        this.maxLoad = Integer.parseInt(maxLoad);
        
        // For "minecraft=tnt,1,0" this gives ["minecraft=tnt", "1", "0"], and idName gives
        // ["minecraft", "tnt"], so key is minecraft:tnt with count 1; the third field is never
        // read. A string without '=' or without a second comma field throws here, while the item
        // is being constructed.
        String[] ammoData = ammoType.split("\\,");
        String[] idName = ammoData[0].split("=");
        ResourceLocation key = new ResourceLocation(idName[0], idName[1]);
        Item item = BuiltInRegistries.f_257033_.m_7745_(key);
        
        // If the lookup yields null, the gun falls back to the empty stack, which the reload
        // methods and the tooltip treat as having no ammo item.
        if (item != null) {
            this.ammoType = new ItemStack(item, Integer.parseInt(ammoData[1]));
        } else {
            this.ammoType = ItemStack.f_41583_;
        }
    }
    
    /**
     * Runs on right click on both sides. A stack with no tag yet is filled first, so the toggle
     * below reads a defined flag.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        if (!itemStack.m_41782_()) {
            initNBT(itemStack);
        }
        CompoundTag nbt = itemStack.m_41784_();
        
        // Handle reload on shift
        if (player.m_6144_()) {
            // Reload runs only on the server, so inventory is changed and the message sent once;
            // the client returns without touching anything.
            if (!level.f_46443_) {
                boolean reloaded = forceReload(itemStack, player);
                if (reloaded) {
                    player.m_5661_(Component.m_237113_("§aReloaded!"), true);
                } else {
                    player.m_5661_(Component.m_237113_("§cNo ammo found in inventory!"), true);
                }
            }
            return InteractionResultHolder.m_19090_(itemStack);
        }
        // A plain click flips firing on or off and starts using the item in this hand, for the
        // duration set further down.
        nbt.m_128379_("using", !nbt.m_128471_("using"));
        player.m_6672_(hand);
        return InteractionResultHolder.m_19090_(itemStack);
    }
    
    private boolean forceReload(ItemStack gunStack, Player player) {
        // Players with the instant-build ability refill to maxLoad without spending anything.
        if (player.m_150110_().f_35937_) {
            CompoundTag nbt = gunStack.m_41784_();
            nbt.m_128405_("ammoleft", maxLoad);
            return true;
        }
        if (!ammoType.m_41619_()) {
            for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                ItemStack invStack = player.m_150109_().m_8020_(i);
                // Matches on the item alone and takes ammoType's full count from the first such
                // slot that holds it, for example 20 soul sand for dubgun7.
                if (invStack.m_41720_() == ammoType.m_41720_() && invStack.m_41613_() >= ammoType.m_41613_()) {
                    invStack.m_41774_(ammoType.m_41613_());
                    CompoundTag nbt = gunStack.m_41784_();
                    nbt.m_128405_("ammoleft", maxLoad);
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * When use of the item stops, firing is switched off; a stack without a tag is left alone.
     */
    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (stack.m_41782_()) {
            CompoundTag nbt = stack.m_41783_();
            nbt.m_128379_("using", false);
        }
    }
    
    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // Any stack whose Color entry is missing or empty, such as one that never went through a
        // right click, gets the full default tag before anything reads it.
        CompoundTag nbt = stack.m_41784_();
        if (!nbt.m_128441_("Color") || nbt.m_128461_("Color").isEmpty()) {
            initNBT(stack);
            nbt = stack.m_41784_();
        }
        
        if (!(entity instanceof Player player)) {
            return;
        }
        
        // Switching to another slot stops firing and clears the tick counter, so the next start
        // waits a full interval.
        if (!isSelected) {
            if (nbt.m_128471_("using")) {
                nbt.m_128379_("using", false);
                nbt.m_128405_("tickssinceshot", 0);
            }
            return;
        }
        
        nbt.m_128350_("rotation", player.m_146908_());
        
        if (nbt.m_128471_("using")) {
            int ticksSinceShot = nbt.m_128451_("tickssinceshot");
            // The counter climbs from 0 to 9 over nine ticks; the tenth tick sees 9, resets it and
            // fires, giving one shot every 10 ticks, twice a second at 20 ticks per second.
            if (ticksSinceShot <= 8) {
                nbt.m_128405_("tickssinceshot", ticksSinceShot + 1);
            } else {
                nbt.m_128405_("tickssinceshot", 0);
                int ammoLeft = nbt.m_128451_("ammoleft");
                
                // With an empty magazine the firing tick is spent on checkForAmmo instead of a
                // shot, so the next shot comes one interval later even if ammo was found.
                if (ammoLeft < 1 && !player.m_150110_().f_35937_) {
                    checkForAmmo(stack, player);
                } else {
                    shoot(level, player, stack);
                    if (!player.m_150110_().f_35937_) {
                        nbt.m_128405_("ammoleft", ammoLeft - 1);
                    }
                    playGunSound(player, level, stack);
                }
            }
        }
    }
    
    private void initNBT(ItemStack stack) {
        CompoundTag nbt = stack.m_41784_();
        nbt.m_128379_("using", false);
        nbt.m_128405_("tickssinceshot", 0);
        nbt.m_128405_("ammoleft", maxLoad);
        nbt.m_128405_("indicer", 0);
        nbt.m_128359_("index", "a");
        nbt.m_128359_("Track", track);
        nbt.m_128359_("Lore", lore);
        nbt.m_128359_("Sounds", sounds);
        nbt.m_128359_("Color", color);
        nbt.m_128359_("Explosive", explosive);
        nbt.m_128359_("Speed", speed);
        nbt.m_128359_("ExplosionRadius", explosionRadius);
        nbt.m_128359_("DestroysObsidian", destroysObsidian);
        nbt.m_128359_("HurtsEntities", hurtsEntities);
        nbt.m_128359_("DropPercentage", dropPercentage);
        nbt.m_128359_("CauseFire", causeFire);
        nbt.m_128359_("trackS", "saintspack:" + sounds);
        nbt.m_128350_("rotation", 0.0F);
    }
    
    /**
     * Unlike forceReload, this takes a single item whatever ammoType's count is, so dubgun7
     * refills here for one soul sand rather than twenty.
     */
    private void checkForAmmo(ItemStack gunStack, Player player) {
        if (!ammoType.m_41619_() && player.m_150109_().m_36063_(ammoType)) {
            for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                ItemStack invStack = player.m_150109_().m_8020_(i);
                if (ItemStack.m_150942_(invStack, ammoType)) {
                    invStack.m_41774_(1);
                    CompoundTag nbt = gunStack.m_41784_();
                    nbt.m_128405_("ammoleft", maxLoad);
                    break;
                }
            }
        }
    }
    
    private void shoot(Level level, Player player, ItemStack stack) {
        CompoundTag nbt = stack.m_41784_();
        
        // Only the server spawns the cube, passing the tag's strings unparsed.
        if (!level.f_46443_) {
            EntitySoundCube projectile = new EntitySoundCube(level, player,
                    nbt.m_128461_("Color"),
                    nbt.m_128461_("Explosive"),
                    nbt.m_128461_("Speed"),
                    nbt.m_128461_("ExplosionRadius"),
                    nbt.m_128461_("DestroysObsidian"),
                    nbt.m_128461_("HurtsEntities"),
                    nbt.m_128461_("DropPercentage"),
                    nbt.m_128461_("CauseFire")
            );
            level.m_7967_(projectile);
        }
        
        // inventoryTick sets tickssinceshot to 0 just before calling shoot, so on the client this
        // passes for each shot. The regex drops § formatting pairs, turning "§3Virtual Riot -
        // Energy Drink" into "Virtual Riot - Energy Drink".
        if (level.f_46443_ && nbt.m_128451_("tickssinceshot") == 0) {
            String trackName = nbt.m_128461_("Track");
            trackName = trackName.replaceAll("§.", "");
            DubGunHUD.showTrackName(trackName);
        }
        // Adds a small push along negative z on both sides, whatever direction the player faces.
        player.m_5997_(0.0, 0.0, -0.1);
    }
    
    private void playGunSound(Player player, Level level, ItemStack stack) {
        CompoundTag nbt = stack.m_41784_();
        String index = nbt.m_128461_("index");
        if (index.isEmpty()) index = "a";
        int indicer = nbt.m_128451_("indicer");
        
        // The name is the track prefix, the index letter, then indicer as a letter (0 gives 'a');
        // for example "circlesbykdrew" + "c" + 4 gives circlesbykdrewce.
        String soundName = nbt.m_128461_("Sounds") + index + (char)(indicer + 97);
        SoundEvent soundEvent = ModSounds.getSound(soundName);
        
        if (soundEvent != null) {
            // Play the sound
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    soundEvent, SoundSource.PLAYERS, 1.0F, 1.0F);
            
            // Increment indicer
            indicer++;
            
            // Check if we've exceeded the track length
            String trackName = nbt.m_128461_("Sounds");
            String maxCode = ModSounds.TRACK_LENGTHS.get(trackName);
            
            // Trace for circlesbykdrew with code "ce": after playing index c with indicer 4,
            // indicer becomes 5, which is above 4 on letter c. The cursor therefore returns to
            // "a", 0, and the next shot plays circlesbykdrewaa.
            if (maxCode != null && maxCode.length() >= 2) {
                char maxLetter = maxCode.charAt(0);
                int maxIndicer = maxCode.charAt(1) - 97; // Convert letter to 0-25 index
                
                // If we're on the same letter as the max and exceeded the max indicer, reset to "aa"
                if (index.charAt(0) == maxLetter && indicer > maxIndicer) {
                    nbt.m_128359_("index", "a");
                    nbt.m_128405_("indicer", 0);
                    return;
                }
            }
            
            // Normal rollover logic
            if (indicer >= 26) {
                indicer = 0;
                char currentChar = index.charAt(0);
                if (currentChar >= 'z') {
                    nbt.m_128359_("index", "a");
                    nbt.m_128405_("indicer", 0);
                } else {
                    nbt.m_128359_("index", String.valueOf((char)(currentChar + 1)));
                }
            }
            nbt.m_128405_("indicer", indicer);
        } else {
            // Reset to start if sound not found
            SaintspackMod.LOGGER.warn("Sound not found: " + soundName + ", resetting to start");
            nbt.m_128359_("index", "a");
            nbt.m_128405_("indicer", 0);
        }
    }
    
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        // Shows the blocking pose while the item is in use.
        return UseAnim.BLOCK;
    }
    
    @Override
    public int m_8105_(ItemStack stack) {
        // 72000 ticks is an hour at 20 ticks per second, so use lasts until the player releases it
        // or that hour passes.
        return 72000;
    }
    
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // A stack without a tag has never been filled by initNBT, so its ammo is shown as the full
        // maxLoad.
        if (stack.m_41782_()) {
            CompoundTag nbt = stack.m_41783_();
            tooltip.add(Component.m_237113_(nbt.m_128461_("Track")));
            tooltip.add(Component.m_237113_(nbt.m_128461_("Lore")));
            int ammo = nbt.m_128451_("ammoleft");
            tooltip.add(Component.m_237113_("§7Ammo: §f" + ammo + "§7/" + maxLoad));
        } else {
            // Show default max ammo if no NBT data
            tooltip.add(Component.m_237113_("§7Ammo: §f" + maxLoad + "§7/" + maxLoad));
        }
        // The reload-item line is skipped when ammoType is the empty stack.
        if (!ammoType.m_41619_()) {
            tooltip.add(Component.m_237113_("§7Reload item: §e" + ammoType.m_41786_().getString()));
        }
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§8[§7Shift + RMB§8] §7to reload"));
        tooltip.add(Component.m_237113_("§8[§7RMB§8] §7to toggle fire"));
    }
}
