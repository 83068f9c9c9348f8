/*
 * Item form of the ODECM block; it uses Mekanism's tooltip block item and marks the item with epic
 * rarity.
 */
package com.welradex.mekanism_lasers.common.item;

import com.welradex.mekanism_lasers.common.block_entity.ODECM_BlockEntity;

import mekanism.common.block.prefab.BlockTile;
import mekanism.common.content.blocktype.BlockTypeTile;
import mekanism.common.item.block.ItemBlockTooltip;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ODECM_BlockItem extends ItemBlockTooltip<BlockTile.BlockTileModel<ODECM_BlockEntity, BlockTypeTile<ODECM_BlockEntity>>> {
    public ODECM_BlockItem(
        BlockTile.BlockTileModel<ODECM_BlockEntity, BlockTypeTile<ODECM_BlockEntity>> block,
        Item.Properties properties
    ) {
        // Rarity is set on the given properties before they reach the parent constructor.
        super(block, properties.rarity(Rarity.EPIC));
    }
}
