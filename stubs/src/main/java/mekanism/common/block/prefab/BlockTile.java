// Stand-in for Mekanism's BlockTile: a block whose block type makes its tile.
package mekanism.common.block.prefab;

import java.util.function.UnaryOperator;
import mekanism.common.content.blocktype.BlockTypeTile;
import mekanism.common.tile.base.TileEntityMekanism;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockTile<TILE extends TileEntityMekanism, TYPE extends BlockTypeTile<TILE>> extends Block {
    private final TYPE type;

    public BlockTile(TYPE type, UnaryOperator<Properties> propertiesModifier) {
        super(propertiesModifier.apply(Properties.of()));
        this.type = type;
    }

    public TYPE getType() {
        return type;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return type.getTileType().create(pos, state);
    }

    public static class BlockTileModel<TILE extends TileEntityMekanism, TYPE extends BlockTypeTile<TILE>> extends BlockTile<TILE, TYPE> {
        public BlockTileModel(TYPE type, UnaryOperator<Properties> propertiesModifier) {
            super(type, propertiesModifier);
        }
    }
}
