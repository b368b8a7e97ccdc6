// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

/**
 * Torch items are plain block items here, not Minecraft's standing-and-wall kind.
 */
public class Items {
    public static final Item f_42404_ = new Item(new Item.Properties());
    public static final Item f_42577_ = new Item(new Item.Properties());
    public static final Item f_42578_ = new Item(new Item.Properties());
    public static final Item f_42733_ = new Item(new Item.Properties());
    public static final Item f_271133_ = new Item(new Item.Properties());
    public static final Item f_42000_ = new BlockItem(Blocks.TORCH, new Item.Properties());
    public static final Item f_42053_ = new BlockItem(Blocks.SOUL_TORCH, new Item.Properties());
    public static final Item f_151079_ = new Item(new Item.Properties());
}
