// Stand-in for Minecraft's Registries: names the registry that a tag belongs to.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Block;

public class Registries {
    public static final Registry<Block> BLOCK = BuiltInRegistries.BLOCK;
}
