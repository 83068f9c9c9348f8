package com.welradex.mekanism_lasers.common.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SoundRegistry {
    /**
     * Sound events added to this register take effect only once it is registered on the mod event
     * bus.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "mekanism_lasers");
}
