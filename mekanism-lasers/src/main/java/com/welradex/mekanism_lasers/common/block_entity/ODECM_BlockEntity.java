/*
 * Block entity that repeatedly produces the item of a chosen target block while the surrounding
 * multiblock of the selected tier stays intact. On every server tick, onUpdateServer rechecks the
 * structure, caching the result between checks. If a target is set, tickGenerated draws energy,
 * takes water and pushes steam through the port positions that check found. Progress advances only
 * when every required step succeeded, and on reaching the tier-scaled threshold a stack goes into
 * a personal barrel. Sneak-right-click cycles the tier, and tier, target and progress are kept in
 * NBT.
 */
package com.welradex.mekanism_lasers.common.block_entity;

import com.welradex.mekanism_lasers.Config;
import com.welradex.mekanism_lasers.common.multiblock.OreGeneratorBase;
import com.welradex.mekanism_lasers.common.registry.BlockRegistry;

import java.util.List;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.api.IConfigurable;
import mekanism.api.chemical.ChemicalStack;
import mekanism.api.chemical.IChemicalTank;
import mekanism.api.inventory.IInventorySlot;
import mekanism.common.registries.MekanismChemicals;
import mekanism.common.tile.TileEntityChemicalTank;
import mekanism.common.tile.TileEntityEnergyCube;
import mekanism.common.tile.TileEntityFluidTank;
import mekanism.common.tile.TileEntityPersonalBarrel;
import mekanism.common.tile.base.TileEntityMekanism;
import mekanism.common.util.WorldUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class ODECM_BlockEntity extends TileEntityMekanism implements IConfigurable {

    /**
     * maxProgress is read from config once, here; it is final, so later reads of that setting do
     * not reach an existing block entity.
     */
    public ODECM_BlockEntity(BlockPos pos, BlockState state) {
        super(BlockRegistry.ODECM, pos, state);
        this.maxProgress = Config.ODECM_Progress.getAsInt();
    }

    /**
     * Selected tier, starting at the first one; it is changed by nextVType and restored by
     * loadAdditional.
     */
    protected OreGeneratorBase typeV = OreGeneratorBase.GENERATOR_V1;
    /**
     * Target block whose item form is produced; while it is null, onUpdateServer keeps progress at
     * zero.
     */
    protected Block item;
    /**
     * Counts down the calls left before the structure is scanned again.
     */
    private int structureCooldown = 0;
    /**
     * Last structure check result; null forces a scan on the next isStillBuilt call.
     */
    private OreGeneratorBase.BuildCheckResult cachedStructureValid = null;
    private int progress = 0;
    private final int maxProgress;
    /**
     * The four port positions below are copied from the last successful structure check and are
     * all null after a failed one.
     */
    private BlockPos chestOut = null;
    private BlockPos powerIn = null;
    private BlockPos fluidIn = null;
    private BlockPos gasOut = null;
    /**
     * Set by tickFluid or tickGas when their resource step fails in the cases described there, and
     * read by tickExplode.
     */
    private boolean doExplode = false;

    /**
     * Moves to the tier with the next index in MAPPED and wraps to index 0 after the last, e.g.
     * index 3 goes back to 0.
     */
    public void nextVType() {
        int i = typeV.getIndex();
        if (OreGeneratorBase.MAPPED.containsKey(i + 1)) {
            i++;
            typeV = OreGeneratorBase.MAPPED.get(i);
        }
        else {
            typeV = OreGeneratorBase.MAPPED.get(0);
        }
    }

    public OreGeneratorBase getVType() {
        if (typeV == null) return OreGeneratorBase.GENERATOR_V1;
        return typeV;
    }

    @Override
    public void saveAdditional(@NotNull CompoundTag nbt, HolderLookup.@NotNull Provider provider) {
        super.saveAdditional(nbt, provider);
        // The tier is saved by index and the target by registry id string, so both survive a
        // reload.
        nbt.putInt("targeted_generator_id", typeV.getIndex());
        if (item != null)
            nbt.putString("targeted_mining_block", BuiltInRegistries.BLOCK.getKey(item).toString());

        nbt.putInt("targeted_progress", progress);
    }

    @Override
    public void loadAdditional(@NotNull CompoundTag nbt, HolderLookup.@NotNull Provider provider) {
        super.loadAdditional(nbt, provider);
        // getInt returns 0 for a missing key, and an id absent from MAPPED falls back to the first
        // tier.
        int id = nbt.getInt("targeted_generator_id");
        OreGeneratorBase loaded = OreGeneratorBase.MAPPED.get(id);
        if (loaded == null)
            loaded =  OreGeneratorBase.GENERATOR_V1;
        typeV = loaded;

        // The block registry resolves an unknown id to air, which is stored as no target. When the
        // key is absent, the current target is left unchanged.
        if (nbt.contains("targeted_mining_block")) {
            Block loadedBlock = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(nbt.getString("targeted_mining_block")));
            item = loadedBlock == Blocks.AIR ? null : loadedBlock;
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
        return this.item != null;
    }

    /**
     * The cost comes only from config; the block argument does not affect it.
     */
    private long getEnergyCost(Block block) {
        return Config.ODECM_TickCost.get();
    }

    protected boolean isStillBuilt() {
        if (typeV == null) {
            typeV = OreGeneratorBase.GENERATOR_V1;
            return false;
        }
        // Post-decrement means a scan happens only once the counter has reached zero, after which
        // it is reset to 20. The structure is therefore scanned on one call in every 21.
        if (structureCooldown-- <= 0 || cachedStructureValid == null) {
            cachedStructureValid = typeV.canBuild(this.getBlockPos(), this.getLevel());
            structureCooldown = 20;

            // Ports are cleared on failure, so the tick steps look up null positions rather than
            // positions left over from a broken structure.
            if (cachedStructureValid.success()) {
                this.chestOut = cachedStructureValid.outLocation();
                this.powerIn = cachedStructureValid.inPower();
                this.fluidIn = cachedStructureValid.inFluid();
                this.gasOut = cachedStructureValid.outGas();
            } else {
                this.chestOut = null;
                this.powerIn = null;
                this.fluidIn = null;
                this.gasOut = null;
            }
        }
        return cachedStructureValid.success();
    }

    protected boolean simulateAndReduce(TileEntityEnergyCube energy, long costPerTick) {
        // The extraction is simulated first and executed only when the full cost is available, so
        // a partial amount is never drawn.
        if (energy.getEnergyContainer().extract(costPerTick, Action.SIMULATE, AutomationType.INTERNAL) >= costPerTick) {
            energy.getEnergyContainer().extract(costPerTick, Action.EXECUTE, AutomationType.INTERNAL);
            return true;
        }
        return false;
    }

    /**
     * Same all-or-nothing draw as the energy cube overload, for the energy transformer block
     * entity.
     */
    protected boolean simulateAndReduce(EnergyTransformerBlockEntity energy, long costPerTick) {
        if (energy.getEnergyContainer().extract(costPerTick, Action.SIMULATE, AutomationType.INTERNAL) >= costPerTick) {
            energy.getEnergyContainer().extract(costPerTick, Action.EXECUTE, AutomationType.INTERNAL);
            return true;
        }
        return false;
    }

    protected boolean tickPower(OreGeneratorBase.GeneratorAbility ability, long costPerTick) {
        boolean canGo = false;
        if (ability.needsPower) {
            // A Mekanism tile of any other type at the power position leaves canGo false, so
            // generation stalls and no energy is drawn.
            TileEntityMekanism be = WorldUtils.getTileEntity(TileEntityMekanism.class, level, powerIn);

            switch (be) {
                case null -> {
                    return false;
                }
                case TileEntityEnergyCube energy -> {
                    canGo = simulateAndReduce(energy, costPerTick);
                }
                case EnergyTransformerBlockEntity energy -> {
                    canGo = simulateAndReduce(energy, costPerTick);
                }
                default -> {
                }
            }
        } else canGo = true;
        return canGo;
    }

    /**
     * pastResult is this tick's power result: running short of water flags an explosion only when
     * power was drawn successfully.
     */
    protected boolean tickFluid(OreGeneratorBase.GeneratorAbility ability, int costPerTick, boolean pastResult) {
        boolean canGo = false;
        if (ability.needsWater) {
            TileEntityFluidTank tank = WorldUtils.getTileEntity(TileEntityFluidTank.class, level, fluidIn);
            if (tank == null) return false;

            if (tank.fluidTank.extract(costPerTick, Action.SIMULATE, AutomationType.INTERNAL).getAmount() >= costPerTick) {
                tank.fluidTank.extract(costPerTick, Action.EXECUTE, AutomationType.INTERNAL);
                canGo = true;
            } else {


                if (pastResult) doExplode = true;
            }
        } else canGo = true;
        return canGo;
    }

    /**
     * Inserts steam into the chemical tank. insert returns what did not fit, so the step succeeds
     * only when the simulated insert leaves nothing over, and any leftover flags an explosion.
     */
    protected boolean tickGas(OreGeneratorBase.GeneratorAbility ability, int costPerTick) {
        boolean canGo = false;
        if (ability.outputsGas) {
            TileEntityChemicalTank tank = WorldUtils.getTileEntity(TileEntityChemicalTank.class, level, gasOut);
            if (tank == null) return false;

            IChemicalTank chemicalTank = tank.getChemicalTank();

            ChemicalStack stack = MekanismChemicals.STEAM.asStack(costPerTick);

            if (chemicalTank.insert(stack, Action.SIMULATE, AutomationType.INTERNAL).getAmount() <= 0) {
                chemicalTank.insert(stack, Action.EXECUTE, AutomationType.INTERNAL);
                canGo = true;
            } else {
                doExplode = true;

            }
        } else canGo = true;
        return canGo;
    }

    protected void tickExplode() {
        // Explodes at the block's own position only when config allows it and a step has flagged
        // it; the BLOCK interaction mode lets the blast affect blocks.
        if (Config.ODECM_CanExplode.get() && doExplode) {
            BlockPos pos = getBlockPos();
            Level world = getLevel();
            if (world != null) level.explode(null, null, null, pos.getX(), pos.getY(), pos.getZ(), 20, false, Level.ExplosionInteraction.BLOCK);
        }
    }

    protected void tickGenerated() {
        if (item == null) return;

        OreGeneratorBase.GeneratorAbility ability = typeV.getAbility();

        float amount = Config.ODECM_Generator.get().get(typeV.getIndex()).floatValue();

        // Energy cost is scaled by the tier multiplier, and water and steam use one twentieth of
        // it. For example, a cost of 1000 with multiplier 1.5 gives 1500 energy and 75 units of
        // each.
        long costPerTick = (long) (this.getEnergyCost(item) * amount);

        // All three steps run regardless of one another's result, so a tick that fails on power
        // can still drain water or add steam.
        boolean doPower = tickPower(ability, costPerTick);
        boolean doFluid = tickFluid(ability, (int) (costPerTick / 20), doPower);
        boolean doOutputGas = tickGas(ability, (int) (costPerTick / 20));

        tickExplode();

        if (doPower && doFluid && doOutputGas) {
            progress += Config.ODECM_ProgressPerTick.getAsInt();

            // The threshold is maxProgress divided by the multiplier, e.g. 1000 / 2 = 500.
            // Progress resets even when the tier does not output items.
            if (this.progress >= maxProgress / amount) {
                if (ability.outputsItems)
                    generateOutput();
                progress = 0;
            }
        }
    }

    /**
     * Puts one configured stack into the first slot that is empty or holds the same item with room
     * for the whole stack. If no slot qualifies, nothing is inserted for that cycle.
     */
    private void generateOutput() {
        // Assume its a barrel

        if (chestOut == null || item == null) return;

        TileEntityPersonalBarrel barrel = WorldUtils.getTileEntity(TileEntityPersonalBarrel.class, level, chestOut);

        if (barrel == null) return;

        List<IInventorySlot> inventory = barrel.getInventorySlots(Direction.UP);

        ItemStack stack = new ItemStack(item.asItem(), Config.ODECM_OutputAmount.getAsInt());

        for (IInventorySlot slot : inventory) {
            if (slot.isEmpty()) {
                // A copy goes into the slot, so it does not share the stack object built above.
                slot.setStack(stack.copy());
                return;
            } else if (slot.getStack().getItem() == stack.getItem() && slot.getStack().getCount() + stack.getCount() <= slot.getStack().getMaxStackSize()) {
                slot.getStack().grow(stack.getCount());
                return;
            }
        }
    }

    @Override
    protected boolean onUpdateServer() {

        // Returns true only when progress changed during this tick.
        int oldProgress = progress;

        if (isStillBuilt() && hasItem()) {
            tickGenerated();
        }
        // reset if the structure is not valid or no ore is set
        else progress = 0;

        return oldProgress != progress;
    }

    @Override
    public InteractionResult onSneakRightClick(Player player) {

        // Progress is not reset here, and the new tier's layout is checked at the next structure
        // rescan, which can be up to 20 ticks away.
        nextVType();

        String type = getVType().getName();

        player.sendSystemMessage(Component.literal("ODECM now uses " + type));

        return InteractionResult.PASS;
    }

    @Override
    public InteractionResult onRightClick(Player player) {
        // no op
        return InteractionResult.PASS;
    }
}
