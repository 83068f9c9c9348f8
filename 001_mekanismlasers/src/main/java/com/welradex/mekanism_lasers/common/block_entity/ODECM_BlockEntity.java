package com.welradex.mekanism_lasers.common.block_entity;

import com.welradex.mekanism_lasers.common.multiblock.OreGeneratorBase;
import com.welradex.mekanism_lasers.common.registry.BlockRegistry;

import java.util.List;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.api.inventory.IInventorySlot;
import mekanism.common.tile.TileEntityEnergyCube;
import mekanism.common.tile.TileEntityPersonalBarrel;
import mekanism.common.tile.base.TileEntityMekanism;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class ODECM_BlockEntity extends TileEntityMekanism {

    public ODECM_BlockEntity(BlockPos pos, BlockState state) {
        super(BlockRegistry.ODECM, pos, state);
    }

    protected OreGeneratorBase type = OreGeneratorBase.GENERATOR_V1;
    protected Block item;

    private int structureCooldown = 0;
    private OreGeneratorBase.BuildCheckResult cachedStructureValid = null;

    private int progress = 0;
    private int maxProgress = 200;

    private BlockPos chestOut = null;
    private BlockPos powerIn = null;

    @Override
    public void saveAdditional(@NotNull CompoundTag nbt, HolderLookup.@NotNull Provider provider) {
        super.saveAdditional(nbt, provider);

        int id = 0;
        for (Integer i : OreGeneratorBase.maped.keySet()) {
            if (OreGeneratorBase.maped.get(i) == type) {
                id = i;
                break;
            }
        }

        nbt.putInt("targeted_generator_id", id);
        if (item != null) {
            nbt.putString("targeted_mining_block", BuiltInRegistries.BLOCK.getKey(item).toString());
        }
        nbt.putInt("targeted_progress", progress);
    }

    @Override
    public void loadAdditional(@NotNull CompoundTag nbt, HolderLookup.@NotNull Provider provider) {
        super.loadAdditional(nbt, provider);

        int id = nbt.getInt("targeted_generator_id");
        OreGeneratorBase loaded = OreGeneratorBase.maped.get(id);
        if (loaded == null) {
            loaded = OreGeneratorBase.GENERATOR_V1;
        }
        type = loaded;

        if (nbt.contains("targeted_mining_block")) {
            Block t = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(nbt.getString("targeted_mining_block")));
            item = t == Blocks.AIR ? null : t;
        }
        progress = nbt.getInt("targeted_progress");
    }

    public int getProgress() {
        return progress;
    }
    public void setItem(Block item) {
        this.item = item;
    }
    public BlockState getItem() {
        return item == null ? null : item.defaultBlockState();
    }
    protected boolean hasItem() {
        return item != null;
    }
    private int getEnergyCost(Block block) {
        return 100_000;
    }

    protected boolean isStillBuilt() {
        if (type == null) {
            type = OreGeneratorBase.GENERATOR_V1;
            return false;
        }

        if (structureCooldown-- <= 0 || cachedStructureValid == null) {
            cachedStructureValid = type.canBuild(getBlockPos(), getLevel());
            structureCooldown = 20;
            if (cachedStructureValid.success()) {
                chestOut = cachedStructureValid.outLocation();
                powerIn = cachedStructureValid.inPower();
            } else {
                chestOut = null;
                powerIn = null;
            }
        }
        return cachedStructureValid.success();
    }

    protected void tickGenerated() {
        if (item == null) {
            return;
        }
        int costPerTick = getEnergyCost(item);
        if (getLevel().getBlockEntity(powerIn) instanceof TileEntityEnergyCube energy) {
            if (energy.getEnergyContainer().extract(costPerTick, Action.SIMULATE, AutomationType.INTERNAL) >= costPerTick) {
                energy.getEnergyContainer().extract(costPerTick, Action.EXECUTE, AutomationType.INTERNAL);
                progress++;

                if (progress >= maxProgress) {
                    generateOutput();
                    progress = 0;
                }
            }
        }
    }

    private void generateOutput() {
        if (chestOut == null || item == null) {
            return;
        }
        if (getLevel().getBlockEntity(chestOut) instanceof TileEntityPersonalBarrel barrel) {
            List<IInventorySlot> inventory = barrel.getInventorySlots(Direction.UP);
            ItemStack stack = new ItemStack(item.asItem(), 1);
            for (int i = 0; i < inventory.size(); i++) {
                var slot = inventory.get(i);
                if (slot.isEmpty()) {
                    slot.setStack(stack.copy());
                    return;
                } else if (slot.getStack().getItem() == stack.getItem() && slot.getStack().getCount() < slot.getStack().getMaxStackSize()) {
                    slot.getStack().grow(1);
                    return;
                }
            }
        }
    }


    @Override
    protected boolean onUpdateServer() {
        int oldProgress = progress;
        if (isStillBuilt() && hasItem()) {
            tickGenerated();
        } else {
            progress = 0;
        }
        return oldProgress != progress;
    }
}
