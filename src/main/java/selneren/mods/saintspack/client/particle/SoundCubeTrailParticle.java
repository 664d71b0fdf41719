/*
 * Client-side particle for the sound cube trail. It starts at a given position and speed and takes
 * its tint from three 0–255 channel values. On each tick it moves by its speed, then scales that
 * speed, its fade value and its size down until a tick counter reaches the limit chosen in the
 * constructor. The nested Provider is the factory: it reads the spawn speed arguments as 0–1
 * colour fractions, passes one tenth of them as the real motion and 255 times them as the colour,
 * and attaches the sprite set.
 */
package selneren.mods.saintspack.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Trail particle for Sound Cube ammunition
 * Creates a colorful trail effect behind the sound cube
 */
@OnlyIn(Dist.CLIENT)
public class SoundCubeTrailParticle extends TextureSheetParticle {

    public SoundCubeTrailParticle(ClientLevel world, double x, double y, double z, 
                                  double xSpeed, double ySpeed, double zSpeed, 
                                  float r, float g, float b) {
        super(world, x, y, z);
        this.f_107215_ = xSpeed;
        this.f_107216_ = ySpeed;
        this.f_107217_ = zSpeed;
        this.f_107225_ = 20 + this.f_107223_.m_188503_(10); // Quick fade
        this.f_107226_ = 0F;
        this.f_107219_ = false;
        this.f_107663_ = 0.15F + this.f_107223_.m_188501_() * 0.1F;
        
        // Apply color
        this.f_107227_ = r / 255.0F;
        this.f_107228_ = g / 255.0F;
        this.f_107229_ = b / 255.0F;
        // Starting fade value only; the first tick overwrites it, e.g. with a limit of 20 it
        // becomes 1 - 1/20 = 0.95.
        this.f_107230_ = 0.9F;
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;

        // The post-increment compares the count from before this call, so with a limit of 20 the
        // particle takes 20 moving ticks (counts 0 to 19) and is removed on the 21st call.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
        } else {
            // Fade out over time
            this.f_107230_ = 1.0F - ((float)this.f_107224_ / this.f_107225_);
            // The size compounds by 0.95 per tick, so after 20 ticks about 0.36 of the start
            // remains (0.95^20 ≈ 0.358).
            this.f_107663_ *= 0.95F; // Shrink over time
            
            // Movement uses the speed before this tick's damping, so the first step uses the full
            // speed given to the constructor.
            this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
            
            // Slow down over time
            this.f_107215_ *= 0.9;
            this.f_107216_ *= 0.9;
            this.f_107217_ *= 0.9;
        }
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public int m_6355_(float partialTick) {
        // Full brightness
        return 15728880; // Max light level
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        /**
         * Example: speeds (1.0, 0.5, 0) give motion (0.1, 0.05, 0) and channels 255, 127.5, 0,
         * which the constructor divides back to 1.0, 0.5, 0.
         */
        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel world, 
                                       double x, double y, double z, 
                                       double xSpeed, double ySpeed, double zSpeed) {
            // speed values encode the color (r/255 in xSpeed, g/255 in ySpeed, b/255 in zSpeed)
            SoundCubeTrailParticle particle = new SoundCubeTrailParticle(
                world, x, y, z, xSpeed * 0.1, ySpeed * 0.1, zSpeed * 0.1,
                (float)(xSpeed * 255), (float)(ySpeed * 255), (float)(zSpeed * 255)
            );
            particle.m_108335_(sprites);
            return particle;
        }
    }
}
