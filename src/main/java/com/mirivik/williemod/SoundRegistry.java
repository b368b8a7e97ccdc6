/*
 * Registers three sound events, hurt, death and scare, in the "williemod" namespace through a
 * deferred register that WillieMod binds to the mod bus. Each holder resolves only once that
 * register has fired.
 */
package com.mirivik.williemod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundRegistry {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "williemod");

    /**
     * The registry name and the ResourceLocation path are the same string here and in the two
     * entries below; changing one without the other gives the sound event an id that differs from
     * its registry key.
     */
    public static final RegistryObject<SoundEvent> WILLIE_HURT = SOUND_EVENTS.register("hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("williemod", "hurt")));

    public static final RegistryObject<SoundEvent> WILLIE_DEATH = SOUND_EVENTS.register("death",
            () -> SoundEvent.m_262824_(new ResourceLocation("williemod", "death")));

    public static final RegistryObject<SoundEvent> WILLIE_SCARE = SOUND_EVENTS.register("scare",
            () -> SoundEvent.m_262824_(new ResourceLocation("williemod", "scare")));

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
