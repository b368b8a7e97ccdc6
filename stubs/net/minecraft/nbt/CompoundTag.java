// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * The type argument is ignored here; Minecraft returns an empty list when the stored elements
     * are of another type.
     */
    public ListTag m_128437_(String key, int type) { return values.get(key) instanceof ListTag list ? list : new ListTag(); }
    public void m_128365_(String key, Tag tag) { values.put(key, tag); }
    public UUID m_128342_(String key) { return (UUID) values.get(key); }
    public void m_128362_(String key, UUID value) { values.put(key, value); }
    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public void m_128405_(String key, int value) { values.put(key, value); }
}
