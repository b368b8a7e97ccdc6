/*
 * Mod entry point: the constructor binds the entity, item and sound deferred registers to the mod
 * event bus and adds listeners that log at common setup, put the spawn egg in a creative tab and
 * register Willie's attributes. The nested client-only class binds the entity to its renderer at
 * client setup.
 */
package com.mirivik.williemod;

import com.mojang.logging.LogUtils;
import com.mirivik.williemod.client.WillieRenderer;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import software.bernie.geckolib.GeckoLib;

/**
 * This literal must stay equal to MODID and to the namespace strings used in the three registries.
 */
@Mod("williemod")
public class WillieMod {

    // Mod ID
    public static final String MODID = "williemod";
    private static final Logger LOGGER = LogUtils.getLogger();

    public WillieMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        GeckoLib.initialize();
        // Register Entities
        EntityRegistry.register(modEventBus);
        ItemRegistry.register(modEventBus);

        SoundRegistry.register(modEventBus);

        // Register Listeners
        modEventBus.addListener(this::commonSetup);
        // Attribute registration can call WILLIE.get() because this event fires after the deferred
        // entity register has resolved.
        modEventBus.addListener(this::registerAttributes);

        modEventBus.addListener(this::addCreative);

        // Register this class to the FORGE event bus
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Willie is watching from the shadows...");
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only the tab f_256731_ receives the egg; every other tab is left unchanged.
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(ItemRegistry.WILLIE_SPAWN_EGG);
        }
    }

    private void registerAttributes(EntityAttributeCreationEvent event) {
        // Builds the attribute set from WillieEntity.createAttributes() and registers it for the
        // resolved entity type.
        event.put(EntityRegistry.WILLIE.get(), WillieEntity.createAttributes().m_22265_());
    }

    // This subscribes this class to the MOD bus specifically for Client Setup
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        /**
         * Runs only on the client because of the Dist.CLIENT filter on the enclosing subscriber,
         * so dedicated servers never register this renderer binding.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // This binds our WillieEntity to the WillieRenderer
            EntityRenderers.m_174036_(EntityRegistry.WILLIE.get(), WillieRenderer::new);
        }
    }
}
