// Stand-in for Minecraft's EntityRenderers.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();

    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) { PROVIDERS.put(type, provider); }
    /**
     * Fills a public map, whereas Minecraft's version returns a new map of renderers.
     */
    public static void createEntityRenderers(EntityRendererProvider.Context context) { PROVIDERS.forEach((type, provider) -> RENDERERS.put(type, provider.create(context))); }
}
