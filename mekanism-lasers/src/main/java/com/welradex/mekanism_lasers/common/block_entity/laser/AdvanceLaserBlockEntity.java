/*
 * Laser tile entity built on Mekanism's basic laser and registered through
 * BlockRegistry.ADVANCED_LASER. It replaces the inherited energy setup with one laser container on
 * the back face, sets its own energy cost per shot, and gives a fixed display name. A capacity of
 * 8,000,000 and a usage of 15,000 are held in static fields, so one value serves every instance.
 */
package com.welradex.mekanism_lasers.common.block_entity.laser;

import com.welradex.mekanism_lasers.common.registry.BlockRegistry;

import mekanism.api.IContentsListener;
import mekanism.api.RelativeSide;
import mekanism.api.math.FloatingLong;
import mekanism.common.capabilities.energy.BasicEnergyContainer;
import mekanism.common.capabilities.energy.LaserEnergyContainer;
import mekanism.common.capabilities.holder.energy.EnergyContainerHelper;
import mekanism.common.tile.laser.TileEntityBasicLaser;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AdvanceLaserBlockEntity extends TileEntityBasicLaser {
    /**
     * Both static values are read through the static getters below.
     */
    public static FloatingLong energyCap = FloatingLong.createConst(8_000_000);
    public static FloatingLong usage = FloatingLong.createConst(15_000);

    public AdvanceLaserBlockEntity(BlockPos pos, BlockState state) {
        super(BlockRegistry.ADVANCED_LASER, pos, state);
    }

    /**
     * The assignment stores the new container in the inherited energyContainer field as it is
     * added to the builder.
     */
    protected void addInitialEnergyContainers(EnergyContainerHelper builder, IContentsListener listener) {
        // Energy is accepted only from the back side
        builder.addContainer(energyContainer = LaserEnergyContainer.create(BasicEnergyContainer.notExternal, BasicEnergyContainer.alwaysTrue, this, listener), RelativeSide.BACK);
    }

    // Energy used for each firing
    protected FloatingLong toFire() {
        // Each call creates a new 20,000 constant, which is separate from the static usage of
        // 15,000.
        return FloatingLong.createConst(20_000);
    }

    @Override
    public @NotNull Component getName() {
        // A literal component is shown as written and is not translated per language.
        return Component.literal("Advance Laser");
    }

    public static FloatingLong getUsage() {
        return usage;
    }

    public static FloatingLong getEnergyCap() {
        return energyCap;
    }

    @Override
    public @Nullable Packet getUpdatePacket() {
        // Returns the inherited update packet unchanged.
        return super.getUpdatePacket();
    }

}
