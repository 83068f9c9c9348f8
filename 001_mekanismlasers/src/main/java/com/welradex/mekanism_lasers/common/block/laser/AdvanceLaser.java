package com.welradex.mekanism_lasers.common.block.laser;

import com.welradex.mekanism_lasers.common.block_entity.laser.AdvanceLaserBlockEntity;

import mekanism.common.block.prefab.BlockTile;
import mekanism.common.content.blocktype.BlockTypeTile;
import mekanism.common.resource.BlockResourceInfo;

public class AdvanceLaser extends BlockTile.BlockTileModel<AdvanceLaserBlockEntity, BlockTypeTile<AdvanceLaserBlockEntity>> {
    public AdvanceLaser(BlockTypeTile<AdvanceLaserBlockEntity> type) {
        super(type, properties -> properties.m_284180_(BlockResourceInfo.STEEL.getMapColor()));
    }
}
