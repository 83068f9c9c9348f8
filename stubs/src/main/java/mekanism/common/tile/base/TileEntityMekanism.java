// Stand-in for Mekanism's TileEntityMekanism: a tile with energy containers reached by side,
// saved and loaded, and updated on each server tick.
package mekanism.common.tile.base;

import java.util.List;
import java.util.function.Supplier;
import mekanism.api.IContentsListener;
import mekanism.common.block.prefab.BlockTile;
import mekanism.common.capabilities.energy.BasicEnergyContainer;
import mekanism.common.capabilities.holder.energy.EnergyContainerHelper;
import mekanism.common.content.blocktype.BlockTypeTile;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TileEntityMekanism extends BlockEntity {
    private final Supplier<? extends Block> blockProvider;
    private final EnergyContainerHelper energyContainers = new EnergyContainerHelper();

    public TileEntityMekanism(Supplier<? extends Block> blockProvider, BlockPos pos, BlockState state) {
        super(pos, state);
        this.blockProvider = blockProvider;
        // The listener given to the containers does nothing here, so a change of energy marks
        // nothing; Mekanism passes one that marks the tile for saving.
        addInitialEnergyContainers(energyContainers, () -> {});
    }

    protected void addInitialEnergyContainers(EnergyContainerHelper builder, IContentsListener listener) {
    }

    public BlockTypeTile<?> getBlockType() {
        return ((BlockTile<?, ?>) blockProvider.get()).getType();
    }

    public Direction getDirection() {
        return getBlockState().getFacing();
    }

    /** The energy containers reached from that side; null for all of them. */
    public List<BasicEnergyContainer> getEnergyContainers(Direction side) {
        return energyContainers.getContainers(side, getDirection());
    }

    public Component getName() {
        return Component.literal(BuiltInRegistries.BLOCK.getKey(blockProvider.get()).toString());
    }

    @Override
    public void tick() {
        if (!level.isClientSide) tickServer();
    }

    public void tickServer() {
        // The answer of onUpdateServer is dropped here, while Mekanism sends clients an update
        // when it is true.
        onUpdateServer();
    }

    /** Returns whether the clients need an update. */
    protected boolean onUpdateServer() {
        return false;
    }

    @Override
    public void saveAdditional(CompoundTag nbt, HolderLookup.Provider provider) {
        List<BasicEnergyContainer> containers = getEnergyContainers(null);
        for (int i = 0; i < containers.size(); i++) nbt.putLong("energy" + i, containers.get(i).getEnergy());
    }

    @Override
    public void loadAdditional(CompoundTag nbt, HolderLookup.Provider provider) {
        List<BasicEnergyContainer> containers = getEnergyContainers(null);
        for (int i = 0; i < containers.size(); i++) containers.get(i).setEnergy(nbt.getLong("energy" + i));
    }
}
