// Stand-in for GeckoLib's BlockAndItemGeoLayer.
package software.bernie.geckolib.renderer.layer;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BlockAndItemGeoLayer<T extends Entity & GeoEntity> extends GeoRenderLayer<T> {
    public BlockAndItemGeoLayer(GeoEntityRenderer<T> renderer) { super(renderer); }
    protected ItemStack getStackForBone(GeoBone bone, T animatable) { return null; }
    protected ItemDisplayContext getTransformTypeForStack(GeoBone bone, ItemStack stack, T animatable) { return ItemDisplayContext.NONE; }

    @Override
    public void renderForBone(PoseStack poseStack, T animatable, GeoBone bone, MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {
        // Block states are not handled here, unlike GeckoLib.
        ItemStack stack = getStackForBone(bone, animatable);
        if (stack != null && !stack.m_41619_()) renderStackForBone(poseStack, bone, stack, animatable, bufferSource, partialTick, packedLight, packedOverlay);
    }

    protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, T animatable, MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {
        // Records the draw with a copy of the current pose instead of rendering the item as
        // GeckoLib does.
        bufferSource.drawn.add(new MultiBufferSource.Draw(bone.getName(), stack, getTransformTypeForStack(bone, stack, animatable), new Matrix4f(poseStack.last())));
    }
}
