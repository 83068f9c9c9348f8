/*
 * Checks the mod's lasers in a stub world. In each test a laser is placed at LASER facing east and
 * a block is placed three blocks east at TARGET. The test then stores or inserts energy and ticks
 * the level so the laser fires. JUnit makes a new instance for each test method, so each test gets
 * its own Level. The static block boots the mod once through TestWorld, so BlockRegistry's blocks
 * exist before any test asks for them. Both helpers read the tile back from the level, so a test
 * always sees the tile the placed block created.
 */
package com.welradex.mekanism_lasers.common.block_entity.laser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welradex.mekanism_lasers.common.block_entity.ODECM_BlockEntity;
import com.welradex.mekanism_lasers.common.multiblock.OreGeneratorBase;
import com.welradex.mekanism_lasers.common.multiblock.TestWorld;
import com.welradex.mekanism_lasers.common.registry.BlockRegistry;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.common.block.prefab.BlockTile;
import mekanism.common.capabilities.energy.BasicEnergyContainer;
import mekanism.common.content.blocktype.BlockTypeTile;
import mekanism.common.tile.TileEntityPersonalBarrel;
import mekanism.common.tile.base.TileEntityMekanism;
import mekanism.common.util.WorldUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class LaserTest {
    private static final BlockPos LASER = new BlockPos(0, 64, 0);
    /**
     * This is (3, 64, 0), straight ahead of a laser that faces east.
     */
    private static final BlockPos TARGET = LASER.relative(Direction.EAST, 3);
    private final Level level = new Level();

    static {
        TestWorld.MOD.container();
    }

    private TileEntityMekanism place(BlockPos pos, Supplier<? extends Block> block) {
        // Every block is set facing east, so a laser's front points at TARGET and its back faces
        // west.
        level.setBlock(pos, block.get().defaultBlockState().facing(Direction.EAST));
        return (TileEntityMekanism) level.getBlockEntity(pos);
    }

    private BasicEnergyContainer energy(BlockPos pos) {
        // A null side means from inside in the container helper, so containers are listed whatever
        // sides they are reached from; the first one is taken as the tile's energy store.
        return ((TileEntityMekanism) level.getBlockEntity(pos)).getEnergyContainers(null).getFirst();
    }

    @Test
    void eachLaserTakesEnergyAtItsBackAndFiresItsTierIntoTheReceptorItFaces() {
        // Shots keyed by display name, each tier four times the last: 5 000, 20 000, 80 000 and
        // 320 000.
        Map<String, Long> toFire = Map.of("Basic Laser", 5_000L, "Advanced Laser", 20_000L, "Elite Laser", 80_000L, "Ultimate Laser", 320_000L);
        long lastCap = 0, lastUsage = 0;
        for (Supplier<? extends Block> block : List.of(BlockRegistry.BASIC_LASER, BlockRegistry.ADVANCED_LASER, BlockRegistry.ELITE_LASER, BlockRegistry.ULTIMATE_LASER)) {
            BlockTypeTile<?> type = ((BlockTile<?, ?>) block.get()).getType();
            // Both the energy cap and the usage must strictly grow from tier to tier, starting
            // from 0 for the first pass.
            assertTrue(type.getEnergyCap().longValue() > lastCap && type.getUsage().longValue() > lastUsage);
            lastCap = type.getEnergyCap().longValue();
            lastUsage = type.getUsage().longValue();

            // Each pass sets both blocks again at the same two positions.
            TileEntityMekanism laser = place(LASER, block);
            place(TARGET, BlockRegistry.ENERGY_TRANSFORMER);
            long shot = toFire.get(laser.getName().getString());
            assertEquals(lastCap, energy(LASER).getMaxEnergy());
            // Energy goes in at the back only: the front, which faces the target, exposes no
            // container.
            assertTrue(laser.getEnergyContainers(Direction.EAST).isEmpty());
            // Inserts one and a half shots, e.g. 7 500 for the Basic Laser.
            laser.getEnergyContainers(Direction.WEST).getFirst().insert(shot * 3 / 2, Action.EXECUTE, AutomationType.EXTERNAL);
            level.tick();
            // After two ticks only one whole shot has left: for the Basic Laser 5 000 reaches the
            // transformer and 2 500 stays, which is short of a second shot.
            level.tick();
            assertEquals(shot / 2, energy(LASER).getEnergy());
            assertEquals(shot, energy(TARGET).getEnergy());
        }
    }

    @Test
    void aLaserWithLessThanOneShotStoredDoesNotFire() {
        place(LASER, BlockRegistry.BASIC_LASER);
        place(TARGET, BlockRegistry.ENERGY_TRANSFORMER);
        // One joule short of a Basic Laser shot of 5 000.
        energy(LASER).setEnergy(4_999L);
        level.tick();
        assertEquals(4_999L, energy(LASER).getEnergy());
        assertEquals(0L, energy(TARGET).getEnergy());
    }

    @Test
    void aLaserHitByAnotherKeepsNothingAndIsNotDug() {
        place(LASER, BlockRegistry.ELITE_LASER);
        TileEntityMekanism target = place(TARGET, BlockRegistry.BASIC_LASER);
        // Exactly one Elite shot, so one tick can empty the laser.
        energy(LASER).setEnergy(80_000L);
        level.tick();
        assertEquals(0L, energy(LASER).getEnergy());
        // The hit laser gains nothing, so the 80 000 fired is gone; assertSame then shows its tile
        // was not replaced.
        assertEquals(0L, energy(TARGET).getEnergy());
        assertSame(target, level.getBlockEntity(TARGET));
    }

    @Test
    void theLaserStopperEndsTheBeamKeepsNothingAndStays() {
        place(LASER, BlockRegistry.ADVANCED_LASER);
        TileEntityMekanism stopper = place(TARGET, BlockRegistry.LASER_STOPPER);
        // A transformer right behind the stopper shows whether the beam passes through.
        BlockPos behind = TARGET.relative(Direction.EAST, 1);
        place(behind, BlockRegistry.ENERGY_TRANSFORMER);
        energy(LASER).setEnergy(20_000L);
        level.tick();
        assertEquals(0L, energy(LASER).getEnergy());
        assertTrue(stopper.getEnergyContainers(null).isEmpty());
        assertSame(stopper, level.getBlockEntity(TARGET));
        assertEquals(0L, energy(behind).getEnergy());
    }

    @Test
    void aLaserFedTransformerPowersAnODECMv3() {
        BlockPos core = new BlockPos(50, 64, 50);
        TestWorld.build(level, OreGeneratorBase.GENERATOR_V3, core, 0);
        ODECM_BlockEntity odecm = WorldUtils.getTileEntity(ODECM_BlockEntity.class, level, core);
        odecm.nextVType();
        odecm.nextVType();
        odecm.setItem(Blocks.IRON_ORE);
        OreGeneratorBase.BuildCheckResult parts = OreGeneratorBase.GENERATOR_V3.canBuild(core, level);
        // canBuild gives the positions of the structure's parts; one block west of the power
        // input, a laser facing east fires straight into it.
        BlockPos laser = parts.inPower().relative(Direction.WEST, 1);
        place(laser, BlockRegistry.ULTIMATE_LASER);
        // 100 000 000 holds 312 Ultimate shots of 320 000, more than the 100 ticks can fire.
        energy(laser).setEnergy(100_000_000L);
        for (int tick = 0; tick < 100; tick++) level.tick();
        TileEntityPersonalBarrel barrel = WorldUtils.getTileEntity(TileEntityPersonalBarrel.class, level, parts.outLocation());
        assertEquals(1, barrel.getInventorySlots(Direction.UP).getFirst().getStack().getCount());
    }
}
