// Stand-in for GeckoLib's GeoEntityRenderer: runs the controllers, checks their animations exist and runs the layers over the model's bones.
package software.bernie.geckolib.renderer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
    protected final GeoModel<T> model;
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    private static final Map<ResourceLocation, JsonObject> LOADED = new HashMap<>();

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); this.model = model; }
    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> layer) { renderLayers.add(layer); return this; }
    @Override public ResourceLocation m_5478_(T animatable) { return model.getTextureResource(animatable); }

    /**
     * Nothing is drawn here; GeckoLib renders the textured model.
     */
    public void render(T entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        JsonObject animations = read(entity, model.getAnimationResource(entity)).getAsJsonObject("animations");
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getManager().controllers) {
            controller.process(entity instanceof LivingEntity living ? living.limbSwingAmount : 0);
            for (RawAnimation.Stage stage : controller.getCurrentRawAnimation().getAnimationStages())
                if (!animations.has(stage.animationName())) throw new IllegalStateException("Could not find animation: " + stage.animationName());
        }
        JsonObject geometry = read(entity, model.getModelResource(entity)).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
        for (JsonElement bone : geometry.getAsJsonArray("bones"))
            for (GeoRenderLayer<T> layer : renderLayers)
                layer.renderForBone(poseStack, entity, new GeoBone(bone.getAsJsonObject().get("name").getAsString()), bufferSource, partialTick, packedLight, 0);
    }

    private static JsonObject read(Object owner, ResourceLocation location) { return LOADED.computeIfAbsent(location, l -> load(owner, l)); }

    private static JsonObject load(Object owner, ResourceLocation location) {
        try (Reader reader = new InputStreamReader(owner.getClass().getClassLoader().getResourceAsStream("assets/" + location.namespace() + "/" + location.path()), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
