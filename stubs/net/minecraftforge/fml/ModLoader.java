// Stand-in for Forge's mod loader: reads a mod jar (or class folder), acts on its annotations and posts the loading events.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static void load(File modFile) throws Exception {
        Path root = modFile.isDirectory() ? modFile.toPath() : FileSystems.newFileSystem(modFile.toPath()).getPath("/");
        ClassLoader loader = new URLClassLoader(new URL[] { modFile.toURI().toURL() }, ModLoader.class.getClassLoader());
        List<Class<?>> classes = new ArrayList<>();
        try (var files = Files.walk(root)) {
            for (String name : files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class")).toList())
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
        }

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }

        // Posts a single RegisterEvent; Forge posts one for each registry.
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        for (ResourceLocation tab : CreativeModeTabs.TABS) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            modBus.post(event);
            CreativeModeTabs.CONTENTS.put(tab, event.entries);
        }
    }
}
