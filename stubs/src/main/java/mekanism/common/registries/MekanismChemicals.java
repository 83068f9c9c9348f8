// Stand-in for Mekanism's MekanismChemicals: steam, which the ODECM v4 gives off.
package mekanism.common.registries;

import mekanism.api.chemical.Chemical;

public class MekanismChemicals {
    public static final Chemical STEAM = new Chemical();
}
