// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Light level is fixed per block here, not per state.
 */
public class Block {
    public final int lightEmission;
    private final BlockState defaultState = new BlockState(this, Map.of());

    public Block(int lightEmission) { this.lightEmission = lightEmission; }
    public BlockState m_49966_() { return defaultState; }
}
