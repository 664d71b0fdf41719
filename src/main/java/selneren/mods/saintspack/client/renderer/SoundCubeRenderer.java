/*
 * Entity renderer for the sound cube whose render method draws nothing, so the entity shows no
 * model; its only other behaviour is returning a fixed texture location in the saintspack
 * namespace.
 */
package selneren.mods.saintspack.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import selneren.mods.saintspack.entity.EntitySoundCube;

public class SoundCubeRenderer extends EntityRenderer<EntitySoundCube> {

    /**
     * Returned by m_5478_ but never drawn, since m_7392_ is empty.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("saintspack", "textures/entity/soundcube.png");

    public SoundCubeRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * The body is empty and does not call the superclass version.
     */
    @Override
    public void m_7392_(EntitySoundCube entity, float entityYaw, float partialTicks,
                      PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Intentionally renders nothing
    }

    @Override
    public ResourceLocation m_5478_(EntitySoundCube entity) {
        return TEXTURE;
    }
}
