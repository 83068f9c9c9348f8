// Stand-in for Mekanism's ItemBlockTooltip: the item of a Mekanism block.
package mekanism.common.item.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

public class ItemBlockTooltip<BLOCK extends Block> extends BlockItem {
    public ItemBlockTooltip(BLOCK block, Properties properties) {
        super(block, properties);
    }
}
