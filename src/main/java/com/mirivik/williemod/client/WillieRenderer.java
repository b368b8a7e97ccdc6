/*
 * Draws WillieEntity through GeckoLib using WillieModel, plus one render layer that shows an item
 * on the model's bone named hand. The layer gets that stack from the entity through m_6844_ with
 * MAINHAND and renders it in the third-person right-hand context. It makes extra poseStack calls
 * before handing off to the base layer, with a further adjustment when the stack's m_41720_ result
 * is a BlockItem.
 */
package com.mirivik.williemod.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.mirivik.williemod.WillieEntity;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer;

public class WillieRenderer extends GeoEntityRenderer<WillieEntity> {

    public WillieRenderer(EntityRendererProvider.Context renderManager){
        super(renderManager, new WillieModel());

        this.addRenderLayer(new BlockAndItemGeoLayer<WillieEntity>(this) {
            @Nullable
            @Override
            protected ItemStack getStackForBone(GeoBone bone, WillieEntity animatable) {
                // Bones are matched by exact, case-sensitive name; every other bone gets null, so
                // the layer draws nothing on them.
                if (bone.getName().equals("hand")) {
                    return animatable.m_6844_(EquipmentSlot.MAINHAND);
                }
                return null;
            }

            @Override
            protected ItemDisplayContext getTransformTypeForStack(GeoBone bone, ItemStack stack, WillieEntity animatable) {
                return ItemDisplayContext.THIRD_PERSON_RIGHT_HAND;
            }

            @Override
            protected void renderStackForBone(PoseStack poseStack, GeoBone bone,
                                              ItemStack stack, WillieEntity animatable,
                                              MultiBufferSource bufferSource,
                                              float partialTick, int packedLight, int packedOverlay) {
                // This m_85836_ call is paired with m_85849_ after the super call, so the
                // poseStack calls between them are bracketed by that pair.
                poseStack.m_85836_();

                poseStack.m_85837_(0, -0.05, 0);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-90));

                // Only BlockItem stacks get the 0.7 factor and the second 0.05 offset; other items
                // keep just the two calls above.
                if (stack.m_41720_() instanceof BlockItem) {
                    float scale = 0.7f;
                    poseStack.m_85841_(scale, scale, scale);
                    poseStack.m_85837_(0, 0.05, 0);
                }

                super.renderStackForBone(poseStack, bone, stack, animatable, bufferSource, partialTick, packedLight, packedOverlay);
                poseStack.m_85849_();
            }
        });
    }

    /**
     * Returns the same texture path as WillieModel.getTextureResource, so the two must be changed
     * together.
     */
    @Override
    public ResourceLocation m_5478_(WillieEntity entity) {
        return new ResourceLocation("williemod", "textures/entity/willie.png");
    }
}
