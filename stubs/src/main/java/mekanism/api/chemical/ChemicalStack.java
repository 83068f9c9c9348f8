// Stand-in for Mekanism's ChemicalStack: an amount of one chemical, in mB.
package mekanism.api.chemical;

public record ChemicalStack(Chemical chemical, long amount) {
    public long getAmount() {
        return amount;
    }
}
