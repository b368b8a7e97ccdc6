// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Tabs are resource locations, not Minecraft's registry keys, and TABS and CONTENTS have no
 * counterpart there.
 */
public class CreativeModeTabs {
    public static final ResourceLocation f_256731_ = new ResourceLocation("minecraft", "spawn_eggs");
    public static final List<ResourceLocation> TABS = List.of(new ResourceLocation("minecraft", "building_blocks"),
            new ResourceLocation("minecraft", "natural_blocks"), new ResourceLocation("minecraft", "combat"), f_256731_);
    public static final Map<ResourceLocation, List<Item>> CONTENTS = new HashMap<>();
}
