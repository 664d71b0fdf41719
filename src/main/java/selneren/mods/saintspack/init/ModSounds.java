package selneren.mods.saintspack.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * <p><strong>Initialization class for sound</strong></p>
 * This class registers and manages all custom sound effects used by the Saintspack mod,
 * organized by their respective tracks. It uses Forge's
 * {@link net.minecraftforge.registries.DeferredRegister} system to safely defer registration
 * until the appropriate registry phase.
 *
 * <p>Each track contains multiple sounds with alphabetically named audio cues (e.g., {@code trackaa}, {@code trackab}).</p>
 *
 * <p>The last sound code of each track is also stored so playback can wrap around.</p>
 */
public class ModSounds {
    // DeferredRegister for sound events
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "saintspack");
    
    /**
     * Filled during static initialisation, with keys made of the track name plus two letters, for
     * example "nightshade" + "co" gives "nightshadeco".
     */
    public static final Map<String, RegistryObject<SoundEvent>> SOUND_MAP = new HashMap<>();
    
    // Last two-letter sound code of each track
    public static final Map<String, String> TRACK_LENGTHS = new HashMap<>();
    
    static {
        // Each value is the code of the track's final sound
        TRACK_LENGTHS.put("circlesbykdrew", "ce");
        // ItemDubGun splits each code into a first and a second letter, so "ce" means the cursor
        // returns to "aa" after sound "ce" plays. Codes lie within "aa" to "zz", the range
        // registered below.
        TRACK_LENGTHS.put("dadalifeeleiyas", "cr");
        TRACK_LENGTHS.put("diamondstoyou", "ct");
        TRACK_LENGTHS.put("energydrinkbyvirtualriot", "cp");
        TRACK_LENGTHS.put("lovestorybyelliotbastiani", "ck");
        TRACK_LENGTHS.put("nightshade", "co");
        TRACK_LENGTHS.put("rockeysciencebyadhesivewombat", "cl");
        TRACK_LENGTHS.put("sickdropz", "cl");
    }
    
    // Initialize all track sounds when this class is loaded
    static {
        // Register each track using the helper method
        registerTrackSounds("energydrinkbyvirtualriot");    
        registerTrackSounds("lovestorybyelliotbastiani");    
        registerTrackSounds("circlesbykdrew");
        registerTrackSounds("rockeysciencebyadhesivewombat");    
        registerTrackSounds("dadalifeeleiyas");
        registerTrackSounds("nightshade");
        registerTrackSounds("sickdropz");
        registerTrackSounds("diamondstoyou");
    }
    
    /**
     * Registers a full track of sound events with alphabetical combinations.
     *
     * @param trackName the base name of the track (used as prefix for each sound)
     */
    private static void registerTrackSounds(String trackName) {
        // Register all possible combinations (aa through zz)
        for (char first = 'a'; first <= 'z'; first++) {
            // Registers all 26 × 26 = 676 names per track regardless of its length, so eight
            // tracks give 5408 sound events.
            for (char second = 'a'; second <= 'z'; second++) {
                final String soundName = trackName + first + second;
                // soundName is final so each supplier captures its own iteration's name, and its
                // namespace matches the register's.
                final RegistryObject<SoundEvent> sound = SOUNDS.register(soundName,
                    () -> SoundEvent.m_262824_(new ResourceLocation("saintspack", soundName)));
                SOUND_MAP.put(soundName, sound);
            }
        }
    }
    
    /**
     * Retrieves a {@link net.minecraft.sounds.SoundEvent} by its registered name.
     *
     * @param name the name of the sound (usually in the form of {@code trackXX})
     * @return the SoundEvent if found, or {@code null} if not present
     */
    public static SoundEvent getSound(String name) {
        // Null both for an unknown name and for an entry not yet filled by registration, and
        // callers treat null as not found.
        RegistryObject<SoundEvent> sound = SOUND_MAP.get(name);
        return sound != null && sound.isPresent() ? sound.get() : null;
    }
}
