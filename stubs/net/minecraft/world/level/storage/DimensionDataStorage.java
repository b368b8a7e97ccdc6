// Stand-in for Minecraft's DimensionDataStorage: saved data cached by name, saved to tags in a map instead of files.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    public final Map<String, CompoundTag> saved;

    public DimensionDataStorage(Map<String, CompoundTag> saved) { this.saved = saved; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> saved.containsKey(n) ? load.apply(saved.get(n)) : create.get());
    }

    public void save() {
        cache.forEach((name, data) -> { if (data.isDirty()) { saved.put(name, data.m_7176_(new CompoundTag())); data.setDirty(false); } });
    }
}
