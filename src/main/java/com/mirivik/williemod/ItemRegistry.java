/*
 * Registers the Willie spawn egg under "williemod" through a deferred register that WillieMod
 * binds to the mod bus and later adds to a creative tab.
 */
package com.mirivik.williemod;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "williemod");

    /**
     * Passes the RegistryObject itself rather than its resolved type, so the egg can be built
     * without WILLIE already resolved.
     */
    public static final RegistryObject<Item> WILLIE_SPAWN_EGG = ITEMS.register("willie_spawn_egg",
            () -> new ForgeSpawnEggItem(EntityRegistry.WILLIE, 0x41A317, 0x2E5A1C, new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
