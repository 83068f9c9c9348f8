// Stand-in for Mekanism's Chemical.
package mekanism.api.chemical;

public class Chemical {
    public ChemicalStack asStack(long amount) {
        return new ChemicalStack(this, amount);
    }
}
