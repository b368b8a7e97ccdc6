// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block(0);
    public static final Block f_152480_ = new LightBlock();
    public static final Block DIRT = new Block(0);
    public static final Block TORCH = new Block(14);
    public static final Block SOUL_TORCH = new Block(10);
}
