/*
 * JUnit tests of the ODECM block entity in a TestWorld level. Each test builds a generator
 * structure around CORE with build, picks an ore by using its item on the core block, ticks the
 * level and then reads progress, stored energy, barrel slots, water, steam or whether blocks were
 * blown away. JUnit makes a new instance per test, so level and player start fresh, and parts
 * holds the positions found by canBuild that barrel and water read, so build must run first. Tests
 * that change Config restore it in a finally block.
 */
package com.welradex.mekanism_lasers.common.block_entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welradex.mekanism_lasers.Config;
import com.welradex.mekanism_lasers.common.multiblock.OreGeneratorBase;
import com.welradex.mekanism_lasers.common.multiblock.TestWorld;
import com.welradex.mekanism_lasers.common.registry.BlockRegistry;

import java.util.List;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.api.inventory.IInventorySlot;
import mekanism.common.registries.MekanismChemicals;
import mekanism.common.tile.TileEntityChemicalTank;
import mekanism.common.tile.TileEntityEnergyCube;
import mekanism.common.tile.TileEntityFluidTank;
import mekanism.common.tile.TileEntityPersonalBarrel;
import mekanism.common.util.WorldUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

class ODECM_BlockEntityTest {
    private static final BlockPos CORE = new BlockPos(0, 64, 0);
    private final Level level = new Level();
    private final Player player = new Player();
    private OreGeneratorBase.BuildCheckResult parts;

    static {
        // Calls container() when the class initialises, before any test instance creates its
        // Level.
        TestWorld.MOD.container();
    }

    /** Builds the generator with energy in its power block, and sets the ODECM to it. */
    private ODECM_BlockEntity build(OreGeneratorBase generator) {
        TestWorld.build(level, generator, CORE, 0);
        parts = generator.canBuild(CORE, level);
        // The loop below cycles the generator version with sneak right-clicks until it matches the
        // one built; the cycle wraps from v4 to v1, so it ends for any of the four.
        ODECM_BlockEntity odecm = WorldUtils.getTileEntity(ODECM_BlockEntity.class, level, CORE);
        while (odecm.getVType() != generator) odecm.onSneakRightClick(player);
        // 100 000 000 is below the transformer's 128 000 000 cap and, at the default v1 cost of
        // 100 000 a tick, lasts 1 000 ticks.
        TileEntityEnergyCube cube = WorldUtils.getTileEntity(TileEntityEnergyCube.class, level, parts.inPower());
        if (cube != null) cube.getEnergyContainer().setEnergy(100_000_000L);
        else WorldUtils.getTileEntity(EnergyTransformerBlockEntity.class, level, parts.inPower()).getEnergyContainer().insert(100_000_000L, Action.EXECUTE, AutomationType.INTERNAL);
        return odecm;
    }

    private ItemInteractionResult use(Block block) {
        // Simulates the player using a one-item stack of the block's item on the core's block
        // state.
        return level.getBlockState(CORE).useItemOn(new ItemStack(block.asItem(), 1), level, player, InteractionHand.MAIN_HAND, new BlockHitResult(CORE));
    }

    private String told() {
        return player.messages.getLast().getString();
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    private List<IInventorySlot> barrel() {
        return WorldUtils.getTileEntity(TileEntityPersonalBarrel.class, level, parts.outLocation()).getInventorySlots(Direction.UP);
    }

    /**
     * Replaces whatever the fluid input tank holds with water rather than adding to it.
     */
    private TileEntityFluidTank water(int amount) {
        TileEntityFluidTank tank = WorldUtils.getTileEntity(TileEntityFluidTank.class, level, parts.inFluid());
        tank.fluidTank.setStack(new FluidStack(Fluids.WATER, amount));
        return tank;
    }

    @Test
    void usingAnOreChoosesItUnlessBlacklisted() {
        ODECM_BlockEntity odecm = build(OreGeneratorBase.GENERATOR_V1);
        assertEquals(ItemInteractionResult.SUCCESS, use(Blocks.IRON_ORE));
        // A block that is not an ore still returns SUCCESS but leaves the chosen ore unchanged, as
        // the next check shows.
        assertEquals(ItemInteractionResult.SUCCESS, use(Blocks.GOLD_BLOCK));
        assertSame(Blocks.IRON_ORE, odecm.getItem().getBlock());

        // The id form the blacklist compares against; the finally clears it before the message
        // check, which only reads a message already sent.
        Config.blacklistedOres.set(List.of("minecraft:diamond_ore"));
        try {
            assertEquals(ItemInteractionResult.SUCCESS, use(Blocks.DIAMOND_ORE));
        } finally {
            Config.blacklistedOres.set(List.of());
        }
        assertEquals("This ore has been blacklisted!", told());
        assertSame(Blocks.IRON_ORE, odecm.getItem().getBlock());
    }

    @Test
    void statusTellsTheProgressOrTheFirstWrongBlock() {
        build(OreGeneratorBase.GENERATOR_V2);
        use(Blocks.IRON_ORE);
        level.getBlockState(CORE).useWithoutItem(level, player, new BlockHitResult(CORE));
        // v2's multiplier of 2 halves the needed progress: 200 / 2 = 100.
        assertEquals("Progress: 0/100 (of Block{minecraft:iron_ore})", told());

        level.setBlock(CORE.offset(-1, -2, -1), Blocks.AIR.defaultBlockState());
        level.getBlockState(CORE).useWithoutItem(level, player, new BlockHitResult(CORE));
        // The message names the emptied spot (-1, 62, -1), CORE offset (-1, -2, -1), and the block
        // expected there, not the air now in place.
        assertEquals("Cant build!   (-1, 62, -1, Block{mekanism:steel_casing})", told());
    }

    @Test
    void theConfiguratorCyclesTheGeneratorsRoundToV1() {
        ODECM_BlockEntity odecm = build(OreGeneratorBase.GENERATOR_V1);
        // From v1 each sneak right-click moves one version up, and v4 wraps back to v1.
        for (String version : List.of("v2", "v3", "v4", "v1")) {
            odecm.onSneakRightClick(player);
            assertEquals("ODECM now uses " + version, told());
        }
        assertSame(OreGeneratorBase.GENERATOR_V1, odecm.getVType());
    }

    @Test
    void energyMakesOreInTheBarrel() {
        build(OreGeneratorBase.GENERATOR_V1);
        use(Blocks.IRON_ORE);
        // Defaults for v1: 200 progress needed at 1 a tick, so 199 ticks leave the barrel empty
        // and the 200th makes one ore.
        tick(199);
        assertTrue(barrel().getFirst().isEmpty());
        tick(1);
        assertSame(Blocks.IRON_ORE.asItem(), barrel().getFirst().getStack().getItem());
        // 200 ticks at 100 000 each take 20 000 000 from the 100 000 000 put in by build.
        assertEquals(80_000_000L, WorldUtils.getTileEntity(TileEntityEnergyCube.class, level, parts.inPower()).getEnergyContainer().getEnergy());
    }

    @Test
    void noOreNoEnergyOrABrokenStructureMakesNoProgress() {
        ODECM_BlockEntity odecm = build(OreGeneratorBase.GENERATOR_V1);
        tick(5);
        assertEquals(0, odecm.getProgress());
        use(Blocks.IRON_ORE);
        // five ticks' worth of energy: the sixth tick makes no progress
        WorldUtils.getTileEntity(TileEntityEnergyCube.class, level, parts.inPower()).getEnergyContainer().setEnergy(599_999L);
        tick(6);
        // 599 999 − 5 × 100 000 leaves 99 999, short of the 100 000 the sixth tick needs.
        assertEquals(5, odecm.getProgress());

        // Removing the block directly below the core breaks the structure, and progress falls back
        // to 0.
        level.setBlock(CORE.offset(0, -1, 0), Blocks.AIR.defaultBlockState());
        tick(20);
        assertEquals(0, odecm.getProgress());
    }

    @Test
    void oreGoesToTheFirstEmptySlotOrAStackOfItWithRoom() {
        build(OreGeneratorBase.GENERATOR_V1);
        use(Blocks.IRON_ORE);
        List<IInventorySlot> slots = barrel();
        slots.get(0).setStack(new ItemStack(Blocks.DIAMOND_ORE.asItem(), 1));
        slots.get(1).setStack(new ItemStack(Blocks.IRON_ORE.asItem(), 64));
        slots.get(3).setStack(new ItemStack(Blocks.IRON_ORE.asItem(), 10));
        // The ore goes to slot 2, the first empty slot, rather than joining slot 3's stack of 10,
        // since slot 0 holds another item and slot 1's stack of 64 is full.
        tick(200);
        assertEquals(List.of(1, 64, 1, 10), slots.subList(0, 4).stream().map(slot -> slot.getStack().getCount()).toList());

        // With slot 2 taken, the first slot that can take iron ore is slot 3, which grows from 10
        // to 11.
        slots.get(2).setStack(new ItemStack(Blocks.DIAMOND_ORE.asItem(), 1));
        tick(200);
        assertEquals(11, slots.get(3).getStack().getCount());
        // Every slot is full of another item, so the produced ore has nowhere to go and no slot
        // changes.
        slots.forEach(slot -> slot.setStack(new ItemStack(Blocks.DIAMOND_ORE.asItem(), 64)));
        tick(200);
        assertTrue(slots.stream().allMatch(slot -> slot.getStack().getItem() == Blocks.DIAMOND_ORE.asItem() && slot.getStack().getCount() == 64));
    }

    @Test
    void v4DrawsWaterAndGivesSteam() {
        build(OreGeneratorBase.GENERATOR_V4);
        TileEntityFluidTank water = water(2_000_000);
        use(Blocks.IRON_ORE);
        tick(50);
        // 400 000 energy a tick, a twentieth of it in water and in steam, 200 / 4 ticks an ore
        assertEquals(1, barrel().getFirst().getStack().getCount());
        // 50 ticks × 20 000 = 1 000 000 water drawn from the 2 000 000 supplied, and the same
        // amount of steam added.
        assertEquals(1_000_000, water.fluidTank.getFluid().getAmount());
        assertEquals(1_000_000L, WorldUtils.getTileEntity(TileEntityChemicalTank.class, level, parts.outGas()).getChemicalTank().getStack().getAmount());
    }

    @Test
    void v4ExplodesWithoutWaterOnlyWhenAllowed() {
        ODECM_BlockEntity odecm = build(OreGeneratorBase.GENERATOR_V4);
        use(Blocks.IRON_ORE);
        // With explosions off, five ticks without water make no progress and leave the structure
        // standing.
        Config.ODECM_CanExplode.set(false);
        try {
            tick(5);
        } finally {
            Config.ODECM_CanExplode.set(true);
        }
        assertEquals(0, odecm.getProgress());
        // Explosions back on, the first tick without water removes the core and the output barrel.
        tick(1);
        assertSame(Blocks.AIR, level.getBlockState(CORE).getBlock());
        assertSame(Blocks.AIR, level.getBlockState(parts.outLocation()).getBlock());
    }

    @Test
    void v4ExplodesWhenTheSteamDoesNotFit() {
        build(OreGeneratorBase.GENERATOR_V4);
        water(2_000_000);
        // 7 970 000 steam already stored; each tick adds 20 000, and the test expects the first
        // tick's steam to fit and the second's not to.
        WorldUtils.getTileEntity(TileEntityChemicalTank.class, level, parts.outGas()).getChemicalTank().insert(MekanismChemicals.STEAM.asStack(7_970_000L), Action.EXECUTE, AutomationType.INTERNAL);
        use(Blocks.IRON_ORE);
        tick(1);
        assertSame(BlockRegistry.ODECM.get(), level.getBlockState(CORE).getBlock());
        tick(1);
        assertSame(Blocks.AIR, level.getBlockState(CORE).getBlock());
    }

    @Test
    void saveAndLoadKeepGeneratorOreAndProgress() {
        build(OreGeneratorBase.GENERATOR_V2);
        use(Blocks.IRON_ORE);
        tick(5);
        CompoundTag nbt = new CompoundTag();
        // Saves into a bare tag, which is then loaded into a fresh ODECM placed elsewhere.
        WorldUtils.getTileEntity(ODECM_BlockEntity.class, level, CORE).saveAdditional(nbt, null);

        BlockPos elsewhere = new BlockPos(100, 64, 100);
        level.setBlock(elsewhere, BlockRegistry.ODECM.get().defaultBlockState());
        ODECM_BlockEntity loaded = WorldUtils.getTileEntity(ODECM_BlockEntity.class, level, elsewhere);
        loaded.loadAdditional(nbt, null);
        assertSame(OreGeneratorBase.GENERATOR_V2, loaded.getVType());
        assertSame(Blocks.IRON_ORE, loaded.getItem().getBlock());
        assertEquals(5, loaded.getProgress());

        // An unknown generator id falls back to v1 on load.
        nbt.putInt("targeted_generator_id", 99);
        loaded.loadAdditional(nbt, null);
        assertSame(OreGeneratorBase.GENERATOR_V1, loaded.getVType());
    }
}
