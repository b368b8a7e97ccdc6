// Stand-in for Minecraft's LightBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

/**
 * Always emits 15 whatever its level, unlike Minecraft.
 */
public class LightBlock extends Block {
    public static final Property<Integer> f_153657_ = new Property<>("level", 15);

    public LightBlock() { super(15); }
}
