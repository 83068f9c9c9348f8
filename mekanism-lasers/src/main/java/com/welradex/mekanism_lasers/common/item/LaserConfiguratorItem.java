/*
 * An item type that only passes its properties to the base Item.
 */
package com.welradex.mekanism_lasers.common.item;

import net.minecraft.world.item.Item;

public class LaserConfiguratorItem extends Item {
    public LaserConfiguratorItem(Properties properties) {
        super(properties);
    }
}
