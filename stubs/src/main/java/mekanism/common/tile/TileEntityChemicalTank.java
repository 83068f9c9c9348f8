// Stand-in for Mekanism's Ultimate Chemical Tank tile: one tank of a chemical, 8 000 000 mB.
package mekanism.common.tile;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.api.chemical.ChemicalStack;
import mekanism.api.chemical.IChemicalTank;
import mekanism.common.registries.MekanismBlocks;
import mekanism.common.tile.base.TileEntityMekanism;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TileEntityChemicalTank extends TileEntityMekanism {
    private static final long CAPACITY = 8_000_000L;
    /**
     * An empty tank holds a null chemical in this stub, where Mekanism uses ChemicalStack.EMPTY.
     */
    private ChemicalStack stored = new ChemicalStack(null, 0);
    private final IChemicalTank chemicalTank = new IChemicalTank() {
        @Override
        public ChemicalStack insert(ChemicalStack stack, Action action, AutomationType automationType) {
            if (stored.amount() > 0 && stored.chemical() != stack.chemical()) return stack;
            long accepted = Math.min(stack.amount(), CAPACITY - stored.amount());
            if (action == Action.EXECUTE) stored = new ChemicalStack(stack.chemical(), stored.amount() + accepted);
            return new ChemicalStack(stack.chemical(), stack.amount() - accepted);
        }

        @Override
        public ChemicalStack getStack() {
            return stored;
        }
    };

    public TileEntityChemicalTank(BlockPos pos, BlockState state) {
        super(MekanismBlocks.ULTIMATE_CHEMICAL_TANK, pos, state);
    }

    public IChemicalTank getChemicalTank() {
        return chemicalTank;
    }
}
