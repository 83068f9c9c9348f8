/*
 * Declares the deferred register for the mod's entity types under the mekanism_lasers namespace.
 */
package com.welradex.mekanism_lasers.common.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EntityRegistry {
    /**
     * NeoForge creates these entries only once the register is attached to the mod event bus.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "mekanism_lasers");
}
