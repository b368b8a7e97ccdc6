// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    /**
     * An index out of range throws here; Minecraft returns an empty tag.
     */
    public CompoundTag m_128728_(int i) { return get(i) instanceof CompoundTag tag ? tag : new CompoundTag(); }
}
