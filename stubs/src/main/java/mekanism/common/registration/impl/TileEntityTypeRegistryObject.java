// Stand-in for Mekanism's TileEntityTypeRegistryObject: a registered tile type.
package mekanism.common.registration.impl;

import java.util.function.Supplier;
import mekanism.common.tile.base.TileEntityMekanism;
import net.minecraft.world.level.block.entity.BlockEntityType;

public record TileEntityTypeRegistryObject<TILE extends TileEntityMekanism>(Supplier<BlockEntityType<TILE>> type) implements Supplier<BlockEntityType<TILE>> {
    @Override
    public BlockEntityType<TILE> get() {
        return type.get();
    }
}
