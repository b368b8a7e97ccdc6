// Stand-in for Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Vec3 target;
    private double speedModifier;

    public PathNavigation(Mob mob) { this.mob = mob; }
    public void moveTo(double x, double y, double z, double speedModifier) { target = new Vec3(x, y, z); this.speedModifier = speedModifier; }
    public void moveTo(Entity entity, double speedModifier) { moveTo(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speedModifier); }
    public void m_26573_() { target = null; }
    public boolean m_26571_() { return target == null; }
    public void m_26517_(double speedModifier) { this.speedModifier = speedModifier; }

    /**
     * Steps straight toward the target through any blocks; Minecraft follows a computed path.
     */
    public Vec3 tick() {
        if (target == null) return Vec3.f_82478_;
        double dx = target.x - mob.m_20185_(), dz = target.z - mob.m_20189_(), distance = Math.sqrt(dx * dx + dz * dz);
        double step = Math.min(distance, mob.getAttributeValue(Attributes.f_22279_) * speedModifier);
        if (distance - step < 0.5) target = null;
        return distance == 0 ? Vec3.f_82478_ : new Vec3(dx / distance * step, 0, dz / distance * step);
    }
}
