package com.welradex.mekanism_lasers.common.registry;

import com.welradex.mekanism_lasers.common.item.LaserConfiguratorItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mekanism_lasers");

    public static final RegistryObject<Item> LASER_CONFIGURATOR = ITEMS.register("laser_configurator", () -> new LaserConfiguratorItem(new Item.Properties()));
}
