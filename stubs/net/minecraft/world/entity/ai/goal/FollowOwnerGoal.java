// Stand-in for Minecraft's FollowOwnerGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private final double speedModifier;
    private final float startDistance, stopDistance;

    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
        this.tamable = tamable; this.speedModifier = speedModifier; this.startDistance = startDistance; this.stopDistance = stopDistance;
    }
    public boolean m_8036_() { LivingEntity owner = tamable.m_269323_(); return owner != null && !tamable.m_21827_() && tamable.m_20270_(owner) >= startDistance; }
    public boolean m_8045_() { LivingEntity owner = tamable.m_269323_(); return owner != null && !tamable.m_21573_().m_26571_() && !tamable.m_21827_() && tamable.m_20270_(owner) > stopDistance; }
    public void stop() { tamable.m_21573_().m_26573_(); }
    /**
     * Only walks; Minecraft teleports the pet to an owner who is far away.
     */
    public void m_8037_() { tamable.m_21573_().moveTo(tamable.m_269323_(), speedModifier); }
}
