/*
 * Lowest laser tier: it takes all its behaviour from AdvancedLaserBlockEntity and sets only its
 * own figures, a capacity of 2 000 000, a usage of 3 750 and 5 000 from toFire, plus a fixed
 * display name.
 */
package com.welradex.mekanism_lasers.common.block_entity.laser;

import com.welradex.mekanism_lasers.common.registry.BlockRegistry;

import mekanism.api.math.FloatingLong;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class BasicLaserBlockEntity extends AdvancedLaserBlockEntity {
    /**
     * Hides the parent's static of the same name; BlockRegistry reads this one through
     * getEnergyCap.
     */
    public static FloatingLong energyCap = FloatingLong.createConst(2_000_000L);
    public static FloatingLong usage = FloatingLong.createConst(3_750L);

    public BasicLaserBlockEntity(BlockPos pos, BlockState state) {
        super(BlockRegistry.BASIC_LASER, pos, state);
    }

    @Override
    protected FloatingLong toFire() {
        return FloatingLong.createConst(5_000L);
    }

    @NotNull
    @Override
    public Component getName() {
        return Component.literal("Basic Laser");
    }

    public static FloatingLong getUsage() {
        return usage;
    }

    public static FloatingLong getEnergyCap() {
        return energyCap;
    }
}
