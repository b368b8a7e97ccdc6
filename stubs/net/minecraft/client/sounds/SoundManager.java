// Stand-in for Minecraft's SoundManager.
package net.minecraft.client.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public class SoundManager {
    /**
     * Only prints a line; unlike Minecraft, no sound is actually stopped.
     */
    public void m_120386_(ResourceLocation sound, SoundSource source) { System.out.println("Sound stopped: " + (sound == null ? "all" : sound) + " " + source); }
}
