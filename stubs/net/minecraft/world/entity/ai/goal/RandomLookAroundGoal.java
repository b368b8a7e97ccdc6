// Stand-in for Minecraft's RandomLookAroundGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/**
 * Never turns the head, unlike Minecraft's.
 */
public class RandomLookAroundGoal extends Goal {
    private final Mob mob;

    public RandomLookAroundGoal(Mob mob) { this.mob = mob; }
    public boolean m_8036_() { return mob.m_9236_().f_46441_.m_188501_() < 0.02F; }
}
