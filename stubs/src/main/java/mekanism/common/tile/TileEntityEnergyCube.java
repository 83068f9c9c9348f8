// Stand-in for Mekanism's Ultimate Energy Cube tile: one energy container, reached from every side.
package mekanism.common.tile;

import mekanism.api.IContentsListener;
import mekanism.common.capabilities.energy.BasicEnergyContainer;
import mekanism.common.capabilities.holder.energy.EnergyContainerHelper;
import mekanism.common.registries.MekanismBlocks;
import mekanism.common.tile.base.TileEntityMekanism;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TileEntityEnergyCube extends TileEntityMekanism {
    private BasicEnergyContainer energyContainer;

    public TileEntityEnergyCube(BlockPos pos, BlockState state) {
        super(MekanismBlocks.ULTIMATE_ENERGY_CUBE, pos, state);
    }

    @Override
    protected void addInitialEnergyContainers(EnergyContainerHelper builder, IContentsListener listener) {
        // The listener is ignored, so changes to this container call back nothing, where
        // Mekanism's cube hands its listener to its container.
        energyContainer = new BasicEnergyContainer(1_000_000_000L, BasicEnergyContainer.alwaysTrue, BasicEnergyContainer.alwaysTrue);
        builder.addContainer(energyContainer);
    }

    public BasicEnergyContainer getEnergyContainer() {
        return energyContainer;
    }
}
