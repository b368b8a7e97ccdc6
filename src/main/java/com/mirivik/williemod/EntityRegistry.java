/*
 * Declares the mod's only entity type, "willie" in the "williemod" namespace, through a deferred
 * register that WillieMod binds to the mod bus. The spawn egg, attribute registration, renderer
 * binding and WillieSpawner all reach the type through WILLIE.
 */
package com.mirivik.williemod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityRegistry {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "williemod");

    /**
     * The supplier runs only when the register fires, so WILLIE.get() can be called only after
     * that.
     */
    public static final RegistryObject<EntityType<WillieEntity>> WILLIE = ENTITIES.register("willie",
            () -> EntityType.Builder.m_20704_(WillieEntity::new, MobCategory.CREATURE)

                    // 1. Physical Size (Width, Height)
                    .m_20699_(0.6f, 0.7f)

                    // 2. Identity Tag
                    .m_20712_("willie")
    );

    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
