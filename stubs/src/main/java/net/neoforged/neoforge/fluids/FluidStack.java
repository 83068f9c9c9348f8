// Stand-in for NeoForge's FluidStack: an amount of one fluid, in mB.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.level.material.Fluid;

public record FluidStack(Fluid fluid, int amount) {
    public int getAmount() {
        return amount;
    }
}
