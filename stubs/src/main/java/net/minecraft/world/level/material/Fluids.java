// Stand-in for Minecraft's Fluids: water, which the ODECM v4 draws.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid WATER = new Fluid();
}
