/*
 * Third laser tier: it reuses AdvancedLaserBlockEntity's behaviour and sets a capacity of 32 000
 * 000, a usage of 60 000 and 80 000 from toFire, plus a fixed display name.
 */
package com.welradex.mekanism_lasers.common.block_entity.laser;

import com.welradex.mekanism_lasers.common.registry.BlockRegistry;

import mekanism.api.math.FloatingLong;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class EliteLaserBlockEntity extends AdvancedLaserBlockEntity {
    /**
     * Hides the parent's static of the same name; BlockRegistry reads this one through
     * getEnergyCap.
     */
    public static FloatingLong energyCap = FloatingLong.createConst(32_000_000L);
    public static FloatingLong usage = FloatingLong.createConst(60_000L);

    public EliteLaserBlockEntity(BlockPos pos, BlockState state) {
        super(BlockRegistry.ELITE_LASER, pos, state);
    }

    @Override
    protected FloatingLong toFire() {
        return FloatingLong.createConst(80_000L);
    }

    @NotNull
    @Override
    public Component getName() {
        return Component.literal("Elite Laser");
    }

    public static FloatingLong getUsage() {
        return usage;
    }

    public static FloatingLong getEnergyCap() {
        return energyCap;
    }
}
