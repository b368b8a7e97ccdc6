// Stand-in for Minecraft's AvoidEntityGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/**
 * Flees 16 blocks straight away without checking a path, unlike Minecraft, which picks a reachable
 * random spot away from the threat and fails when none exists.
 */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> avoidClass;
    private final float maxDist;
    private final double walkSpeedModifier, sprintSpeedModifier;
    private final Predicate<LivingEntity> avoidPredicate;
    private T toAvoid;

    public AvoidEntityGoal(Mob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> avoidPredicate) {
        this.mob = mob; this.avoidClass = avoidClass; this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeedModifier; this.sprintSpeedModifier = sprintSpeedModifier; this.avoidPredicate = avoidPredicate;
    }
    public boolean m_8036_() {
        toAvoid = mob.m_9236_().m_6443_(avoidClass, mob.m_20191_().m_82400_(maxDist), avoidPredicate).stream().min(Comparator.comparing(mob::m_20270_)).orElse(null);
        return toAvoid != null;
    }
    public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }
    public void start() {
        double dx = mob.m_20185_() - toAvoid.m_20185_(), dz = mob.m_20189_() - toAvoid.m_20189_(), d = Math.max(Math.sqrt(dx * dx + dz * dz), 0.01);
        mob.m_21573_().moveTo(mob.m_20185_() + dx / d * 16, mob.m_20186_(), mob.m_20189_() + dz / d * 16, walkSpeedModifier);
    }
    public void m_8037_() { mob.m_21573_().m_26517_(mob.m_20270_(toAvoid) < 7 ? sprintSpeedModifier : walkSpeedModifier); }
}
