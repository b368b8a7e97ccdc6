// Stand-in for Minecraft's SitWhenOrderedToGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

/**
 * Skips Minecraft's water, ground and owner checks.
 */
public class SitWhenOrderedToGoal extends Goal {
    private final TamableAnimal mob;

    public SitWhenOrderedToGoal(TamableAnimal mob) { this.mob = mob; }
    public boolean m_8036_() { return mob.m_21824_() && mob.m_21827_(); }
    public void m_8037_() { mob.m_21573_().m_26573_(); }
}
