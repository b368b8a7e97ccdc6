// Stand-in for Mojang's Axis.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    Axis f_252529_ = rad -> new Quaternionf().rotationX(rad);

    Quaternionf rotation(float rad);
    default Quaternionf m_252977_(float degrees) { return rotation((float) Math.toRadians(degrees)); }
}
