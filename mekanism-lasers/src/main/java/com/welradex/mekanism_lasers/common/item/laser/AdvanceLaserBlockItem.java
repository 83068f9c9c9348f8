/*
 * Item form of the laser block, reusing Mekanism's machine block item with no added behaviour.
 */
package com.welradex.mekanism_lasers.common.item.laser;

import mekanism.common.block.prefab.BlockTile;
import mekanism.common.item.block.machine.ItemBlockMachine;

public class AdvanceLaserBlockItem extends ItemBlockMachine {
    public AdvanceLaserBlockItem(BlockTile<?, ?> block) {
        super(block);
    }
}
