/*
 * Fires a coloured projectile from a shooter. Each tick it moves by its velocity and then
 * multiplies that velocity by 1.05, and on the server it leaves dust and custom trail particles
 * behind it. When the hit test returns anything but a miss, onImpact marks it impacted on the side
 * where f_46443_ is false. It then either runs a DubExplosion with the stored settings or deals 8
 * damage to a living entity it hit. After that, m_8119_ only counts ticksAlive and draws growing
 * particle rings until removal. Both constructors and the load path set color first and then call
 * parseColor to fill colors.
 */
package selneren.mods.saintspack.entity;

import java.awt.Color;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.joml.Vector3f;

import selneren.mods.saintspack.explosion.DubExplosion;
import selneren.mods.saintspack.init.ModEntities;
import selneren.mods.saintspack.init.ModParticles;

/**
 * Projectile whose settings are fixed at construction and kept through a save. It ends 9 ticks
 * after impact, after more than 150 ticks in flight, or once its owner reports m_213877_().
 */
public class EntitySoundCube extends Projectile {
    
    /**
     * Counts flight ticks. It drives the 150-tick limit and the wave trail, which is drawn only
     * while it is 26 or less.
     */
    private int ticksInAir = 0;
    /**
     * Once true, m_8119_ skips the owner check, the hit test and movement, and only advances
     * ticksAlive.
     */
    private boolean impacted = false;
    /**
     * Counts ticks since impact. It sets how many impact rings are drawn and ends the entity at 9.
     */
    private int ticksAlive = 0;
    
    // Projectile settings
    private String color;
    private boolean explosive;
    /**
     * Only scales the starting velocity; it is not written to the save tag.
     */
    private final float speed;
    private float explosionRadius;
    private boolean destroysObsidian;
    private boolean hurtsEntities;
    private int dropPercentage;
    private boolean causeFire;

    /**
     * Holds red, green and blue on a 0-255 scale. The values are divided by 255 only when
     * particles are built.
     */
    private Float[] colors = new Float[3];
    private static int colorCounter = 0;
    
    // Default constructor for entity type registration
    public EntitySoundCube(EntityType<? extends EntitySoundCube> entityType, Level level) {
        // With this constructor the projectile is explosive by default, while the string
        // constructor falls back to 0, meaning not explosive.
        super(entityType, level);
        // Set defaults
        this.color = "0,191,255";
        this.explosive = true;
        this.speed = 0.5f;
        this.explosionRadius = 3.5f;
        this.destroysObsidian = false;
        this.hurtsEntities = true;
        this.dropPercentage = 100;
        this.causeFire = false;
        // This must run after color is assigned, because parseColor reads it.
        parseColor();
    }

    /**
     * Unboxes into a new array, so callers cannot change colors through the result.
     */
    public float[] getColors() {
        return new float[]{colors[0], colors[1], colors[2]};
    }
    
    /**
     * Call: new EntitySoundCube(level, player, "0,191,255", "1", "0.5", "3.5", "0", "1", "100", "0")
     * 
     * Parameters:
     * - color: RGB values separated by commas (default: "0,191,255" - Deep Sky Blue)
     * - explosive: "1" or "0" (default: "0" - no)
     * - speed: projectile speed (default: 0.5f)
     * - explosionRadius: explosion size (default: 3.5f)
     * - destroysObsidian: "1" or "0" (default: "0" - no)
     * - hurtsEntities: "1" or "0" (default: "1" - yes)
     * - dropPercentage: 0-100 (default: 100)
     * - causeFire: "1" or "0" (default: "0" - no)
     */
    public EntitySoundCube(Level level, LivingEntity shooter, String color, String explosive, 
                          String speed, String explosionRadius, String destroysObsidian, 
                          String hurtsEntities, String dropPercentage, String causeFire) {
        super(ModEntities.SOUND_CUBE.get(), level);
        this.m_5602_(shooter);
        
        // Parse string parameters with defaults
        this.color = (color != null && !color.isEmpty()) ? color : "0,191,255";
        // Any non-zero integer counts as true, so "2" or "-1" enable it. Text such as "yes" fails
        // to parse, falls back to 0 and gives false.
        this.explosive = parseIntSafe(explosive, 0) != 0;
        this.speed = parseFloatSafe(speed, 0.5f);
        this.explosionRadius = parseFloatSafe(explosionRadius, 3.5f);
        this.destroysObsidian = parseIntSafe(destroysObsidian, 0) != 0;
        this.hurtsEntities = parseIntSafe(hurtsEntities, 1) != 0;
        // This value is not clamped. DubExplosion drops a block when a draw below 100 is less than
        // this value, so 0 never drops and 100 or more always drops.
        this.dropPercentage = parseIntSafe(dropPercentage, 100);
        this.causeFire = parseIntSafe(causeFire, 0) != 0;

        parseColor(); // Parse the comma-separated RGB string into the float array
        
        this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        Vec3 lookVec = shooter.m_20154_();
        // The vector from m_20154_, multiplied by speed, becomes the first per-tick step.
        this.m_20256_(lookVec.m_82490_(this.speed));
        this.m_146922_(shooter.m_146908_());
        this.m_146926_(shooter.m_146909_());
    }


    private void parseColor() {
        // For example, "0,191,255" splits into three parts that become 0, 191 and 255. Extra parts
        // are ignored, and fewer than three parts fall back to 0,191,255.
        String[] parts = this.color.split("\\,");
    if (parts.length >= 3) {
        this.colors[0] = Float.parseFloat(parts[0]);
        this.colors[1] = Float.parseFloat(parts[1]);
        this.colors[2] = Float.parseFloat(parts[2]);
    } else {
        this.colors[0] = 0f;
        this.colors[1] = 191f;
        this.colors[2] = 255f;
    }
    
    // If color is rainbow (marker: 256.0), update it
    if (this.colors[0] == 256.0f) {
        updateRainbowColor();
    }
    }
    
    /**
     * Safely parse an integer from a string, returning defaultValue if parsing fails.
     */
    private static int parseIntSafe(String value, int defaultValue) {
        // Null or empty input returns the default without parsing. Input that fails to parse, such
        // as "abc", returns it through the catch.
        if (value == null || value.isEmpty()) return defaultValue;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
    
    /**
     * Safely parse a float from a string, returning defaultValue if parsing fails.
     */
    private static float parseFloatSafe(String value, float defaultValue) {
        if (value == null || value.isEmpty()) return defaultValue;
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
    
    // Rainbow effect - cycles through hue spectrum smoothly
    private static float rainbowHue = 0.0f;
    /**
     * Only updateRainbowColor sets this. After a load, parseColor detects rainbow mode again from
     * the saved colour string.
     */
    private boolean isRainbow = false;
    
    private void updateRainbowColor() {
        isRainbow = true;
        // Increment hue for smooth rainbow cycle
        rainbowHue += 0.05f; // Adjust speed here (0.01 = slow, 0.1 = fast)
        if (rainbowHue > 1.0f) {
            rainbowHue = 0.0f;
        }
        
        // Convert HSB to RGB
        int rgb = Color.HSBtoRGB(rainbowHue, 1.0f, 1.0f);
        // HSBtoRGB packs the colour into an int with red in bits 16-23, so the shifts pull out
        // each channel. For example, hue 0 gives 255, 0, 0.
        this.colors[0] = (float) ((rgb >> 16) & 0xFF);
        this.colors[1] = (float) ((rgb >> 8) & 0xFF);
        this.colors[2] = (float) (rgb & 0xFF);
    }
    
    @Override
    protected void m_8097_() {
    }
    
    @Override
    public void m_8119_() {
        super.m_8119_();
        
        if (this.impacted) {
            this.ticksAlive++;
            // Removal happens on the ninth tick after impact, but that tick still draws its
            // particles before returning.
            if (this.ticksAlive >= 9) {
                this.m_146870_();
            }
            // Keep spawning the expanding impact particles
            spawnImpactParticles();
            return;
        }
        
        Entity owner = this.m_19749_();
        // The projectile ends as soon as a present owner reports m_213877_. With no owner, this
        // check is skipped.
        if (owner != null && owner.m_213877_()) {
            this.m_146870_();
            return;
        }
        
        this.ticksInAir++;
        
        // Flight counting starts at 1, so the 151st flight tick removes the projectile.
        if (this.ticksInAir > 150) {
            this.m_146870_();
            return;
        }
        
        HitResult hitResult = ProjectileUtil.m_278158_(this, entity -> this.m_5603_(entity));
        // After onImpact, the rest of this tick still moves the projectile and draws its trail.
        // The impacted branch only takes over from the next tick.
        if (hitResult.m_6662_() != HitResult.Type.MISS) {
            this.onImpact(hitResult);
        }
        
        // Move along the current motion and accelerate by 5% each tick
        Vec3 motion = this.m_20184_();
        this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
        // The step grows 5% per tick. A starting speed of 0.5 is about 0.81 after 10 ticks.
        this.m_20256_(motion.m_82490_(1.05));
        
        // Trail particles are spawned server-side
        if (!this.m_9236_().f_46443_) {
            spawnTrailParticles();
        }
        
        // Update pitch to match velocity direction (so it rotates with movement)
        Vec3 velocity = this.m_20184_();
        double horizontalDistance = velocity.m_165924_();
        // The factor 57.29577951308232 is 180/π, which converts the radians from m_14136_ into
        // degrees for pitch and yaw.
        this.m_146926_((float) (Mth.m_14136_(velocity.f_82480_, horizontalDistance) * 57.29577951308232));
        this.m_146922_((float) (Mth.m_14136_(velocity.f_82479_, velocity.f_82481_) * 57.29577951308232));
    }
    
    private void spawnTrailParticles() {
        // Update rainbow color if needed
        if (this.isRainbow) updateRainbowColor();

        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            float r = this.colors[0] / 255.0f;
            float g = this.colors[1] / 255.0f;
            float b = this.colors[2] / 255.0f;
            
            serverLevel.m_8767_(new DustParticleOptions(new Vector3f(r, g, b), 1.5f), this.m_20185_(), this.m_20186_(), this.m_20189_(), 1, 0, 0, 0, 0);
            // Count 0 makes one particle whose speed is the offset, the colour SoundCubeTrailParticle decodes
            serverLevel.m_8767_(ModParticles.SOUND_CUBE_TRAIL.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, r, g, b, 1.0);

            // Polynomial wave trail that closes back onto the path by tick 26
            if (ticksInAir <= 26) {
                // At tick 10, t is 1.53 and the polynomial gives about 1.9, so the wave sits about
                // 2.9 blocks above and below. At tick 26, t is 3.978 and the result is about
                // -0.13, which is close to the path again.
                double t = 0.153 * ticksInAir;
                double wave = 1.5 * (0.26 * Math.pow(t, 3) - 1.95 * Math.pow(t, 2) + 3.62 * t);
                // Top wave
                serverLevel.m_8767_(new DustParticleOptions(new Vector3f(r, g, b), 1.2f), this.m_20185_(), this.m_20186_() + wave, this.m_20189_(), 1, 0, 0, 0, 0);
                // Bottom wave
                serverLevel.m_8767_(new DustParticleOptions(new Vector3f(r, g, b), 1.2f), this.m_20185_(), this.m_20186_() - wave, this.m_20189_(), 1, 0, 0, 0, 0);
                // Spiral offset for depth
                double spiralAngle = ticksInAir * 0.5;
                // The spiral angle turns 0.5 radians per tick, and its radius follows half the
                // wave height.
                double spiralRadius = wave * 0.5;
                double spiralX = Math.cos(spiralAngle) * spiralRadius;
                double spiralZ = Math.sin(spiralAngle) * spiralRadius;
                
                serverLevel.m_8767_(new DustParticleOptions(new Vector3f(r, g, b), 0.8f), this.m_20185_() + spiralX, this.m_20186_(), this.m_20189_() + spiralZ, 1, 0, 0, 0, 0);
            }
        }
    }
    
    private void spawnImpactParticles() {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            float r = this.colors[0] / 255.0f;
            float g = this.colors[1] / 255.0f;
            float b = this.colors[2] / 255.0f;
            
            // Create expanding ring of particles
            for (int ring = 1; ring <= this.ticksAlive && ring <= 9; ring++) {
                double radius = ring;
                int particlesInRing = 4 + ring * 2;
                
                for (int i = 0; i < particlesInRing; i++) {
                    // Random position within a cube of the ring's radius
                    double offsetX = (this.f_19796_.m_188500_() - 0.5) * radius * 2;
                    double offsetY = (this.f_19796_.m_188500_() - 0.5) * radius * 2;
                    double offsetZ = (this.f_19796_.m_188500_() - 0.5) * radius * 2;
                    
                    serverLevel.m_8767_(new DustParticleOptions(new Vector3f(r, g, b), 2.0f - ring * 0.1f), this.m_20185_() + offsetX, this.m_20186_() + 0.1 + offsetY, this.m_20189_() + offsetZ, 1, 0, 0, 0, 0);
                }
            }
            
            // Additional burst particles at start
            if (this.ticksAlive < 3) {
                for (int i = 0; i < 15; i++) {
                    double offsetX = (this.f_19796_.m_188500_() - 0.5) * (this.ticksAlive + 5) * 2;
                    double offsetY = (this.f_19796_.m_188500_() - 0.5) * (this.ticksAlive + 5) * 2;
                    double offsetZ = (this.f_19796_.m_188500_() - 0.5) * (this.ticksAlive + 5) * 2;
                    
                    serverLevel.m_8767_(new DustParticleOptions(new Vector3f(r, g, b), 1.8f), this.m_20185_() + offsetX, this.m_20186_() + 0.5 + offsetY, this.m_20189_() + offsetZ, 1, 0, 0, 0, 0);
                }
            }
        }
    }
    
    private void onImpact(HitResult hitResult) {
        if (!this.m_9236_().f_46443_) {
            // This flag is set before the explosion, so later ticks run only the impact branch
            // even if the explosion fails.
            this.impacted = true;
            spawnImpactParticles();
            
            if (this.explosive) {
                // Create custom explosion using DubExplosion
                DubExplosion explosion = new DubExplosion(
                    this.m_9236_(),
                    this,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    this.explosionRadius,
                    this.causeFire,
                    true, // blockInteraction
                    this.destroysObsidian,
                    this.dropPercentage,
                    this.hurtsEntities
                );
                // explode must come first, because finalizeExplosion returns at once when no
                // explosion was built. Block interaction is always passed as true here.
                explosion.explode();
                explosion.finalizeExplosion(true);
            } else {
                // Only the non-explosive path deals direct damage: 8 to a living entity hit, and
                // only when hurtsEntities is set.
                if (hitResult instanceof EntityHitResult entityHit) {
                    Entity hitEntity = entityHit.m_82443_();
                    if (hitEntity instanceof LivingEntity livingEntity && this.hurtsEntities) {
                        livingEntity.m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 8.0f);
                    }
                }
            }
        }
    }
    
    /**
     * This is left empty. Hits are handled by onImpact, using the hit test in m_8119_.
     */
    @Override
    protected void m_5790_(EntityHitResult result) {
    }
    
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // The counters, colour and explosion settings are stored; speed only shaped the first
        // motion. The tag keys must match those in m_7380_.
        this.ticksInAir = tag.m_128451_("TicksInAir");
        this.impacted = tag.m_128471_("Impacted");
        this.ticksAlive = tag.m_128451_("TicksAlive");
        this.color = tag.m_128461_("Color");
        this.explosive = tag.m_128471_("Explosive");
        this.explosionRadius = tag.m_128457_("ExplosionRadius");
        this.destroysObsidian = tag.m_128471_("DestroysObsidian");
        this.hurtsEntities = tag.m_128471_("HurtsEntities");
        this.dropPercentage = tag.m_128451_("DropPercentage");
        this.causeFire = tag.m_128471_("CauseFire");
        // This rebuilds colors and the rainbow flag from the loaded colour string.
        parseColor();
    }
    
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // speed is not written, so a loaded cube keeps whichever value the constructor that built
        // it set.
        tag.m_128405_("TicksInAir", this.ticksInAir);
        tag.m_128379_("Impacted", this.impacted);
        tag.m_128405_("TicksAlive", this.ticksAlive);
        tag.m_128359_("Color", this.color);
        tag.m_128379_("Explosive", this.explosive);
        tag.m_128350_("ExplosionRadius", this.explosionRadius);
        tag.m_128379_("DestroysObsidian", this.destroysObsidian);
        tag.m_128379_("HurtsEntities", this.hurtsEntities);
        tag.m_128405_("DropPercentage", this.dropPercentage);
        tag.m_128379_("CauseFire", this.causeFire);
    }
    
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
    
    @Override
    public boolean m_6783_(double distance) {
        // For example, a value of 0.25 from m_82309_ gives 0.25 × 4 × 64 = 64. The given distance
        // must then be below 4096.
        double size = this.m_20191_().m_82309_() * 4.0;
        size = size * 64.0;
        return distance < size * size;
    }

    @Override
    public float m_213856_() {
        return 1.0F;
    }
}
