// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Each RegisterEvent fills every entry into one map and a repeated name overwrites, while Forge
 * fills per registry and throws on duplicates.
 */
public class DeferredRegister<T> {
    private final Map<ResourceLocation, T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(Map<ResourceLocation, T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name), null);
        entries.add(() -> registry.put(entry.id, entry.value = sup.get()));
        return entry;
    }

    public void register(IEventBus bus) { bus.addListener((RegisterEvent event) -> entries.forEach(Runnable::run)); }
}
