// Stand-in for Forge's BuildCreativeModeTabContentsEvent.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceLocation tabKey;
    public final List<Item> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) { this.tabKey = tabKey; }
    public ResourceLocation getTabKey() { return tabKey; }
    public void accept(Supplier<? extends Item> item) { entries.add(item.get()); }
}
