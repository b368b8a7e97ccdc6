// Stand-in for Minecraft's RandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;

/**
 * Picks an unchecked spot within 10 blocks on x and z at the same height, unlike Minecraft, which
 * searches for a reachable one.
 */
public class RandomStrollGoal extends Goal {
    protected final Mob mob;
    protected final double speedModifier;

    public RandomStrollGoal(Mob mob, double speedModifier) { this.mob = mob; this.speedModifier = speedModifier; }
    public boolean m_8036_() { return mob.m_9236_().f_46441_.m_188503_(120) == 0; }
    public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }
    public void start() {
        RandomSource random = mob.m_9236_().f_46441_;
        mob.m_21573_().moveTo(mob.m_20185_() + random.m_216339_(-10, 10), mob.m_20186_(), mob.m_20189_() + random.m_216339_(-10, 10), speedModifier);
    }
}
