// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    public final ResourceLocation id;
    T value;

    public RegistryObject(ResourceLocation id, T value) { this.id = id; this.value = value; }
    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
}
