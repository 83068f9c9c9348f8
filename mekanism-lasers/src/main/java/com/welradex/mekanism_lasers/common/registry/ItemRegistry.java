/*
 * Registers the laser configurator, the mod's one item that is not a block item, on a NeoForge
 * deferred register that MekanismLasers attaches to the mod bus; block items come from
 * BlockRegistry.
 */
package com.welradex.mekanism_lasers.common.registry;

import com.welradex.mekanism_lasers.common.item.LaserConfiguratorItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "mekanism_lasers");

    public static final DeferredHolder<Item, Item> LASER_CONFIGURATOR = ITEMS.register("laser_configurator", () -> new LaserConfiguratorItem(new Item.Properties()));
}
