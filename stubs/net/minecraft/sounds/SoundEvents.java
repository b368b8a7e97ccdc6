// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12019_ = new SoundEvent(new ResourceLocation("minecraft", "entity.item.pickup"));
    public static final SoundEvent f_12393_ = new SoundEvent(new ResourceLocation("minecraft", "block.grass.step"));
}
