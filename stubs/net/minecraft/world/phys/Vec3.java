// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
    public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
    public final double x, f_82480_, z;

    public Vec3(double x, double y, double z) { this.x = x; this.f_82480_ = y; this.z = z; }
    public double m_82557_(Vec3 o) { double dx = x - o.x, dy = f_82480_ - o.f_82480_, dz = z - o.z; return dx * dx + dy * dy + dz * dz; }
}
