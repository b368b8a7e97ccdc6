// Stand-in for Minecraft's LookAtPlayerGoal: now and then turns its head to an entity nearby.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final Class<? extends LivingEntity> lookAtType;
    private final float lookDistance, probability;
    private Entity lookAt;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
        this.mob = mob; this.lookAtType = lookAtType; this.lookDistance = lookDistance; this.probability = probability;
    }
    public boolean m_8036_() {
        lookAt = mob.m_9236_().m_45976_(lookAtType, mob.m_20191_().m_82400_(lookDistance)).stream().findFirst().orElse(null);
        return lookAt != null && mob.m_9236_().f_46441_.m_188501_() < probability;
    }
    public void m_8037_() { mob.m_5616_((float) Math.toDegrees(Math.atan2(lookAt.m_20189_() - mob.m_20189_(), lookAt.m_20185_() - mob.m_20185_())) - 90); }
}
