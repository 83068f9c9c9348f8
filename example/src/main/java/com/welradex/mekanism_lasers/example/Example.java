/*
 * Runs the mod once: main loads the mod class, places the generator structure around one position
 * and charges the energy cube. It then uses the ODECM block with iron ore and once bare, and ticks
 * the level until the barrel's first slot holds something or 1000 ticks pass. Last it uses the
 * block bare again and prints what the player was told and what the barrel holds.
 */
package com.welradex.mekanism_lasers.example;

import com.welradex.mekanism_lasers.MekanismLasers;
import com.welradex.mekanism_lasers.common.registry.BlockRegistry;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.api.inventory.IInventorySlot;
import mekanism.common.registries.MekanismBlocks;
import mekanism.common.tile.TileEntityEnergyCube;
import mekanism.common.tile.TileEntityPersonalBarrel;
import mekanism.common.util.WorldUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModLoader;

/** The host's part: boots the mod, builds an ODECM v1, chooses iron ore and runs it until it makes one. */
public class Example {
    public static void main(String[] args) {
        ModLoader.load(MekanismLasers.class);
        Level level = new Level();
        BlockPos odecm = new BlockPos(0, 64, 0);
        // With the ODECM at (0, 64, 0), the cube lands at (-1, 62, 0) and the barrel at (1, 62,
        // 0), on either side of the casing.
        BlockPos cube = odecm.offset(-1, -2, 0);
        BlockPos barrel = odecm.offset(1, -2, 0);
        // GENERATOR_V1: slabs, cube, casing and barrel two below, the coil one below, the ODECM on top
        place(level, odecm.offset(0, -2, -1), Blocks.SMOOTH_STONE_SLAB);
        place(level, odecm.offset(0, -2, 1), Blocks.SMOOTH_STONE_SLAB);
        place(level, cube, MekanismBlocks.ULTIMATE_ENERGY_CUBE.get());
        place(level, odecm.offset(0, -2, 0), MekanismBlocks.STEEL_CASING.get());
        place(level, barrel, MekanismBlocks.PERSONAL_BARREL.get());
        place(level, odecm.offset(0, -1, 0), MekanismBlocks.SUPERCHARGED_COIL.get());
        place(level, odecm, BlockRegistry.ODECM.get());
        // The cube's tile is looked up only after its block is placed, so that it exists; the part
        // of the 50,000,000 that does not fit is returned and ignored.
        WorldUtils.getTileEntity(TileEntityEnergyCube.class, level, cube).getEnergyContainer().insert(50_000_000L, Action.EXECUTE, AutomationType.EXTERNAL);

        Player player = new Player();
        BlockHitResult hit = new BlockHitResult(odecm);
        level.getBlockState(odecm).useItemOn(new ItemStack(Blocks.IRON_ORE.asItem(), 1), level, player, InteractionHand.MAIN_HAND, hit);
        level.getBlockState(odecm).useWithoutItem(level, player, hit);

        IInventorySlot first = WorldUtils.getTileEntity(TileEntityPersonalBarrel.class, level, barrel).getInventorySlots(Direction.UP).get(0);
        // Counts the ticks actually run, so that the loop stops after 1000 if nothing arrives; if
        // the first item shows up during the 37th tick, ticks ends at 37.
        int ticks = 0;
        while (first.isEmpty() && ticks < 1000) {
            level.tick();
            ticks++;
        }
        // Uses the block bare once more, with the same player and hit, before the results are
        // printed.
        level.getBlockState(odecm).useWithoutItem(level, player, hit);

        player.messages.forEach(message -> System.out.println("Player was told: " + message.getString()));
        System.out.println("After " + ticks + " ticks the barrel holds " + first.getStack().getCount() + " x " + ((BlockItem) first.getStack().getItem()).getBlock());
    }

    private static void place(Level level, BlockPos pos, Block block) {
        level.setBlock(pos, block.defaultBlockState());
    }
}
