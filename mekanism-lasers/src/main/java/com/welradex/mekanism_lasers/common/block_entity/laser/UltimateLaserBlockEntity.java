/*
 * Top laser tier: it reuses AdvancedLaserBlockEntity's behaviour with a capacity of 128 000 000, a
 * usage of 240 000 and 320 000 from toFire, plus a fixed display name.
 */
package com.welradex.mekanism_lasers.common.block_entity.laser;

import com.welradex.mekanism_lasers.common.registry.BlockRegistry;

import mekanism.api.math.FloatingLong;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class UltimateLaserBlockEntity extends AdvancedLaserBlockEntity {
    /**
     * Matches the energy transformer's cap of 128 000 000 and hides the parent's static of the
     * same name.
     */
    public static FloatingLong energyCap = FloatingLong.createConst(128_000_000L);
    public static FloatingLong usage = FloatingLong.createConst(240_000L);

    public UltimateLaserBlockEntity(BlockPos pos, BlockState state) {
        super(BlockRegistry.ULTIMATE_LASER, pos, state);
    }

    /**
     * Four times the elite tier's 80 000.
     */
    @Override
    protected FloatingLong toFire() {
        return FloatingLong.createConst(320_000L);
    }

    @NotNull
    @Override
    public Component getName() {
        return Component.literal("Ultimate Laser");
    }

    public static FloatingLong getUsage() {
        return usage;
    }

    public static FloatingLong getEnergyCap() {
        return energyCap;
    }
}
