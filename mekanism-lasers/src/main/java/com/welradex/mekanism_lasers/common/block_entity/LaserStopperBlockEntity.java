/*
 * Laser receptor that ends a beam: received energy is discarded, and canLasersDig returns false so
 * the beam cannot break the stopper.
 */
package com.welradex.mekanism_lasers.common.block_entity;

import com.welradex.mekanism_lasers.common.registry.BlockRegistry;

import mekanism.api.lasers.ILaserReceptor;
import mekanism.api.math.FloatingLong;
import mekanism.common.tile.base.TileEntityMekanism;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class LaserStopperBlockEntity extends TileEntityMekanism implements ILaserReceptor {
    public LaserStopperBlockEntity(BlockPos pos, BlockState state) {
        super(BlockRegistry.LASER_STOPPER, pos, state);
    }

    @Override
    public void receiveLaserEnergy(@NotNull FloatingLong floatingLong) {
        // The beam ends here
    }

    /**
     * Returning true would let the beam dig out the very block meant to stop it.
     */
    @Override
    public boolean canLasersDig() {
        return false;
    }
}
