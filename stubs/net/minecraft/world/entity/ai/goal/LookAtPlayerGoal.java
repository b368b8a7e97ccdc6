// Stand-in for Minecraft's LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/**
 * Never turns the mob's head or times the look, unlike Minecraft, which tracks the nearest target.
 */
public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final Class<? extends LivingEntity> lookAtType;
    private final float lookDistance, probability;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
        this.mob = mob; this.lookAtType = lookAtType; this.lookDistance = lookDistance; this.probability = probability;
    }
    public boolean m_8036_() { return mob.m_9236_().f_46441_.m_188501_() < probability && !mob.m_9236_().m_45976_(lookAtType, mob.m_20191_().m_82400_(lookDistance)).isEmpty(); }
}
