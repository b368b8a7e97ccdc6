// Stand-in for Minecraft's RandomSource, on java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * A class built on Random; Minecraft's RandomSource is an interface.
 */
public class RandomSource extends Random {
    public int m_188503_(int bound) { return nextInt(bound); }
    public float m_188501_() { return nextFloat(); }
    public boolean m_188499_() { return nextBoolean(); }
    public int m_216339_(int min, int max) { return min + nextInt(max - min + 1); }
}
