// Stand-in for Mekanism's ItemBlockMachine: the item of a machine block.
package mekanism.common.item.block.machine;

import mekanism.common.block.prefab.BlockTile;
import mekanism.common.item.block.ItemBlockTooltip;

public class ItemBlockMachine extends ItemBlockTooltip<BlockTile<?, ?>> {
    public ItemBlockMachine(BlockTile<?, ?> block) {
        super(block, new Properties());
    }
}
