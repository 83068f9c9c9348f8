// Stand-in for Minecraft's Blocks: the vanilla blocks that the mod, the example and the tests use.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    private static final TagKey<Block> ORES = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "ores"));

    public static final Block AIR = register("air");
    public static final Block SMOOTH_STONE_SLAB = register("smooth_stone_slab");
    public static final Block GOLD_BLOCK = register("gold_block");
    public static final Block DIAMOND_BLOCK = register("diamond_block");
    public static final Block IRON_BLOCK = register("iron_block");
    public static final Block IRON_ORE = ore("iron_ore");
    public static final Block DIAMOND_ORE = ore("diamond_ore");

    private static Block register(String name) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), new Block(BlockBehaviour.Properties.of()));
    }

    private static Block ore(String name) {
        Block block = register(name);
        // The tag is set in code here; in the game, block tags come from data packs.
        block.tags.add(ORES);
        return block;
    }
}
