// Stand-in for Mekanism's IChemicalTank.
package mekanism.api.chemical;

import mekanism.api.Action;
import mekanism.api.AutomationType;

public interface IChemicalTank {
    /** Returns what did not fit. */
    ChemicalStack insert(ChemicalStack stack, Action action, AutomationType automationType);

    ChemicalStack getStack();
}
