// Stand-in for Minecraft's PanicGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class PanicGoal extends RandomStrollGoal {
    public PanicGoal(Mob mob, double speedModifier) { super(mob, speedModifier); }
    /**
     * Panics whenever health is below max, unlike Minecraft.
     */
    public boolean m_8036_() { return mob.m_21223_() < mob.m_21233_(); }
}
