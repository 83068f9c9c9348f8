// Stand-in for Mekanism's BlockTypeTile: the tile type of a block, and its energy config.
package mekanism.common.content.blocktype;

import java.util.function.Supplier;
import mekanism.api.math.FloatingLong;
import mekanism.common.registration.impl.TileEntityTypeRegistryObject;
import mekanism.common.tile.base.TileEntityMekanism;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockTypeTile<TILE extends TileEntityMekanism> {
    private final TileEntityTypeRegistryObject<TILE> tileType;
    private Supplier<FloatingLong> usage;
    private Supplier<FloatingLong> energyCap;

    public BlockTypeTile(TileEntityTypeRegistryObject<TILE> tileType) {
        this.tileType = tileType;
    }

    public BlockTypeTile<TILE> withEnergyConfig(Supplier<FloatingLong> usage, Supplier<FloatingLong> energyCap) {
        this.usage = usage;
        this.energyCap = energyCap;
        return this;
    }

    public BlockEntityType<TILE> getTileType() { return tileType.get(); }
    public FloatingLong getUsage() { return usage.get(); }
    public FloatingLong getEnergyCap() { return energyCap.get(); }
}
