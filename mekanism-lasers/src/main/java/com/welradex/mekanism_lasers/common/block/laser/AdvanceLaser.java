/*
 * Defines the advanced laser as a Mekanism model tile block whose block type links it to its laser
 * block entity.
 */
package com.welradex.mekanism_lasers.common.block.laser;

import com.welradex.mekanism_lasers.common.block_entity.laser.AdvancedLaserBlockEntity;

import mekanism.common.block.prefab.BlockTile;
import mekanism.common.content.blocktype.BlockTypeTile;
import mekanism.common.resource.BlockResourceInfo;

public class AdvanceLaser extends BlockTile.BlockTileModel<AdvancedLaserBlockEntity, BlockTypeTile<AdvancedLaserBlockEntity>> {
    public AdvanceLaser(BlockTypeTile<AdvancedLaserBlockEntity> type) {
        // The properties lambda only sets the map colour, which it takes from the steel resource
        // entry.
        super(type, properties -> properties.mapColor(BlockResourceInfo.STEEL.getMapColor()));
    }
}
