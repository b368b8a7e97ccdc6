// Stand-in for Minecraft's BedBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public class BedBlock extends Block {
    public static final Property<Direction> f_54117_ = new Property<>("facing", Direction.NORTH);

    public BedBlock() { super(0); }
}
