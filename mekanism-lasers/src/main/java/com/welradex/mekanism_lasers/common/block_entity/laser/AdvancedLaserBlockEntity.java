/*
 * A Mekanism laser variant that takes power only through its back face, returns a fixed firing
 * amount of 20,000 whatever it has stored, and discards energy from other lasers hitting it while
 * refusing to be dug by them. The public constructor binds it to the registered advanced laser
 * block, and the protected one lets a subclass pass its own block.
 */
package com.welradex.mekanism_lasers.common.block_entity.laser;

import com.welradex.mekanism_lasers.common.registry.BlockRegistry;

import mekanism.api.IContentsListener;
import mekanism.api.RelativeSide;
import mekanism.api.lasers.ILaserReceptor;
import mekanism.api.math.FloatingLong;
import mekanism.common.capabilities.energy.BasicEnergyContainer;
import mekanism.common.capabilities.energy.LaserEnergyContainer;
import mekanism.common.capabilities.holder.energy.EnergyContainerHelper;
import mekanism.common.tile.laser.TileEntityBasicLaser;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public class AdvancedLaserBlockEntity extends TileEntityBasicLaser implements ILaserReceptor {
    /**
     * Static, so one value is shared by all instances, and being public and non-final it can be
     * reassigned from any code.
     */
    public static FloatingLong energyCap = FloatingLong.createConst(8_000_000L);
    public static FloatingLong usage = FloatingLong.createConst(15_000L);

    public AdvancedLaserBlockEntity(BlockPos pos, BlockState state) {
        this(BlockRegistry.ADVANCED_LASER, pos, state);
    }

    protected AdvancedLaserBlockEntity(Supplier<? extends Block> block, BlockPos pos, BlockState state) {
        super(block, pos, state);
    }

    @Override
    protected void addInitialEnergyContainers(EnergyContainerHelper builder, IContentsListener listener) {
        // notExternal blocks outside extraction and alwaysTrue accepts insertion, and registering
        // only on RelativeSide.BACK limits the connection to that face.
        this.energyContainer = LaserEnergyContainer.create(BasicEnergyContainer.notExternal, BasicEnergyContainer.alwaysTrue, this, listener);
        builder.addContainer(this.energyContainer, RelativeSide.BACK);
    }

    @Override
    public void receiveLaserEnergy(@NotNull FloatingLong floatingLong) {
        // Incoming laser energy is dropped, so aiming another laser here adds nothing to this
        // block's buffer.
        return;
    }

    @Override
    protected FloatingLong toFire() {
        // The same constant is returned on every call, independent of how much energy the
        // container holds.
        return FloatingLong.createConst(20_000L);
    }

    @NotNull
    @Override
    public Component getName() {
        return Component.literal("Advanced Laser");
    }

    public static FloatingLong getUsage() {
        return usage;
    }

    public static FloatingLong getEnergyCap() {
        return energyCap;
    }

    @Override
    public boolean canLasersDig() {
        // Returning false keeps lasers that hit this block from breaking it.
        return false;
    }
}
