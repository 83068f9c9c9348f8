/*
 * Block entity that collects laser energy in a single laser energy container and refuses to be
 * dug. receiveLaserEnergy inserts each delivery internally, and getEnergyContainer exposes that
 * same container, which the tests fill directly when a transformer is a generator's power block.
 */
package com.welradex.mekanism_lasers.common.block_entity;

import com.welradex.mekanism_lasers.common.registry.BlockRegistry;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.api.IContentsListener;
import mekanism.api.lasers.ILaserReceptor;
import mekanism.api.math.FloatingLong;
import mekanism.common.capabilities.energy.BasicEnergyContainer;
import mekanism.common.capabilities.energy.LaserEnergyContainer;
import mekanism.common.capabilities.holder.energy.EnergyContainerHelper;
import mekanism.common.tile.base.TileEntityMekanism;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class EnergyTransformerBlockEntity extends TileEntityMekanism implements ILaserReceptor {
    /**
     * Capacity handed to BlockRegistry's energy config through getEnergyCap; it is a mutable
     * static shared by every transformer.
     */
    public static FloatingLong energyCap = FloatingLong.createConst(128_000_000L);

    private LaserEnergyContainer energyContainer;

    public EnergyTransformerBlockEntity(BlockPos pos, BlockState state) {
        super(BlockRegistry.ENERGY_TRANSFORMER, pos, state);
    }

    @Override
    protected void addInitialEnergyContainers(EnergyContainerHelper builder, IContentsListener listener) {
        // Only lasers fill it; the ODECM draws from it
        this.energyContainer = LaserEnergyContainer.create(BasicEnergyContainer.alwaysTrue, BasicEnergyContainer.notExternal, this, listener);
        builder.addContainer(this.energyContainer);
    }

    public LaserEnergyContainer getEnergyContainer() {
        return energyContainer;
    }

    @Override
    public void receiveLaserEnergy(@NotNull FloatingLong floatingLong) {
        // longValue drops any fraction, and the remainder returned by insert is ignored, so energy
        // beyond the container's capacity is lost.
        energyContainer.insert(floatingLong.longValue(), Action.EXECUTE, AutomationType.INTERNAL);
    }

    /**
     * False keeps beams from breaking the transformer.
     */
    @Override
    public boolean canLasersDig() {
        return false;
    }

    public static FloatingLong getEnergyCap() {
        return energyCap;
    }
}
