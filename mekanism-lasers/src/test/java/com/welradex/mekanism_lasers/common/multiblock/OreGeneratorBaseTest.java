/*
 * Checks that OreGeneratorBase.canBuild recognises the structures TestWorld builds in fresh stub
 * levels. Every generator in MAPPED is built in each of four quarter turns, and the part positions
 * in the result must hold the right blocks. A second test breaks a V1 structure and checks that
 * the failure names the position and both the expected and actual block. The static block boots
 * the mod once so the registries are filled before any block is read.
 */
package com.welradex.mekanism_lasers.common.multiblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welradex.mekanism_lasers.common.registry.BlockRegistry;

import mekanism.common.registries.MekanismBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class OreGeneratorBaseTest {
    /**
     * A negative z keeps negative coordinates in every offset checked.
     */
    private static final BlockPos CORE = new BlockPos(10, 64, -5);

    static {
        TestWorld.MOD.container();
    }

    @Test
    void everyGeneratorIsFoundInEveryRotationWithItsParts() {
        for (OreGeneratorBase generator : OreGeneratorBase.MAPPED.values()) {
            // Generators with index 0 and 1 take power through an Ultimate Energy Cube; later ones
            // take it through the mod's energy transformer.
            Block power = generator.getIndex() < 2 ? MekanismBlocks.ULTIMATE_ENERGY_CUBE.get() : BlockRegistry.ENERGY_TRANSFORMER.get();
            for (int rotation = 0; rotation < 4; rotation++) {
                // A new level for each rotation, so blocks from an earlier turn cannot satisfy a
                // check.
                Level level = new Level();
                TestWorld.build(level, generator, CORE, rotation);
                OreGeneratorBase.BuildCheckResult result = generator.canBuild(CORE, level);
                String where = generator.getName() + " turned " + rotation;
                assertTrue(result.success(), where);
                assertSame(MekanismBlocks.PERSONAL_BARREL.get(), level.getBlockState(result.outLocation()).getBlock(), where);
                assertSame(power, level.getBlockState(result.inPower()).getBlock(), where);
                // Only V4 has a fluid input and a gas output; every other generator must report no
                // fluid input.
                if (generator == OreGeneratorBase.GENERATOR_V4) {
                    assertSame(MekanismBlocks.ULTIMATE_FLUID_TANK.get(), level.getBlockState(result.inFluid()).getBlock(), where);
                    assertSame(MekanismBlocks.ULTIMATE_CHEMICAL_TANK.get(), level.getBlockState(result.outGas()).getBlock(), where);
                } else {
                    assertNull(result.inFluid(), where);
                }
            }
        }
    }

    @Test
    void aMissingOrWrongBlockFailsWithItsPlaceAndBothBlocks() {
        Level level = new Level();
        TestWorld.build(level, OreGeneratorBase.GENERATOR_V1, CORE, 0);
        // Two below and one west of the core, where V1 expects its energy cube.
        BlockPos cube = CORE.offset(-1, -2, 0);
        level.setBlock(cube, Blocks.GOLD_BLOCK.defaultBlockState());
        OreGeneratorBase.BuildCheckResult wrong = OreGeneratorBase.GENERATOR_V1.canBuild(CORE, level);
        assertFalse(wrong.success());
        assertEquals(cube, wrong.pos());
        assertSame(MekanismBlocks.ULTIMATE_ENERGY_CUBE.get(), wrong.expected());
        assertSame(Blocks.GOLD_BLOCK, wrong.actual());

        // The gold block is still at the cube position, yet the slab position is reported, so
        // canBuild checks the slab before the cube and stops at the first mismatch.
        BlockPos slab = CORE.offset(0, -2, -1);
        level.setBlock(slab, Blocks.AIR.defaultBlockState());
        OreGeneratorBase.BuildCheckResult missing = OreGeneratorBase.GENERATOR_V1.canBuild(CORE, level);
        assertEquals(slab, missing.pos());
        assertSame(Blocks.SMOOTH_STONE_SLAB, missing.expected());
        assertSame(Blocks.AIR, missing.actual());
    }
}
