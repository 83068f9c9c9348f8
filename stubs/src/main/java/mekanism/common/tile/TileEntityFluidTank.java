// Stand-in for Mekanism's Ultimate Fluid Tank tile: one tank of a fluid.
package mekanism.common.tile;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.common.registries.MekanismBlocks;
import mekanism.common.tile.base.TileEntityMekanism;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidStack;

public class TileEntityFluidTank extends TileEntityMekanism {
    public final FluidTank fluidTank = new FluidTank();

    public TileEntityFluidTank(BlockPos pos, BlockState state) {
        super(MekanismBlocks.ULTIMATE_FLUID_TANK, pos, state);
    }

    public static class FluidTank {
        /**
         * An empty tank holds a null fluid here, where NeoForge and Mekanism use FluidStack.EMPTY.
         */
        private FluidStack stored = new FluidStack(null, 0);

        public FluidStack getFluid() { return stored; }
        public void setStack(FluidStack stack) { stored = stack; }

        /** Returns what was taken. */
        public FluidStack extract(int amount, Action action, AutomationType automationType) {
            FluidStack taken = new FluidStack(stored.fluid(), Math.min(amount, stored.amount()));
            if (action == Action.EXECUTE) stored = new FluidStack(stored.fluid(), stored.amount() - taken.amount());
            return taken;
        }
    }
}
