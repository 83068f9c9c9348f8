// Stand-in for Mekanism's MekanismBlocks: the Mekanism blocks of the ODECM's structures,
// registered as soon as this class is loaded.
package mekanism.common.registries;

import java.util.function.BiFunction;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import mekanism.common.block.prefab.BlockTile;
import mekanism.common.content.blocktype.BlockTypeTile;
import mekanism.common.registration.impl.TileEntityTypeRegistryObject;
import mekanism.common.tile.TileEntityChemicalTank;
import mekanism.common.tile.TileEntityEnergyCube;
import mekanism.common.tile.TileEntityFluidTank;
import mekanism.common.tile.TileEntityPersonalBarrel;
import mekanism.common.tile.base.TileEntityMekanism;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MekanismBlocks {
    /**
     * Plain block suppliers with no item, where Mekanism's fields are BlockRegistryObject values
     * that also carry each block's item.
     */
    public static final Supplier<Block> STEEL_CASING = register("steel_casing", new Block(BlockBehaviour.Properties.of()));
    public static final Supplier<Block> SUPERCHARGED_COIL = register("supercharged_coil", new Block(BlockBehaviour.Properties.of()));
    public static final Supplier<Block> REFINED_OBSIDIAN_BLOCK = register("block_refined_obsidian", new Block(BlockBehaviour.Properties.of()));
    public static final Supplier<Block> STRUCTURAL_GLASS = register("structural_glass", new Block(BlockBehaviour.Properties.of()));
    public static final Supplier<Block> ULTIMATE_ENERGY_CUBE = tile("ultimate_energy_cube", TileEntityEnergyCube::new);
    public static final Supplier<Block> PERSONAL_BARREL = tile("personal_barrel", TileEntityPersonalBarrel::new);
    public static final Supplier<Block> ULTIMATE_FLUID_TANK = tile("ultimate_fluid_tank", TileEntityFluidTank::new);
    public static final Supplier<Block> ULTIMATE_CHEMICAL_TANK = tile("ultimate_chemical_tank", TileEntityChemicalTank::new);

    private static Supplier<Block> register(String name, Block block) {
        // Registers straight into the built-in registry, where Mekanism registers its blocks
        // through a deferred register on the mod event bus.
        BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("mekanism", name), block);
        return () -> block;
    }

    private static <TILE extends TileEntityMekanism> Supplier<Block> tile(String name, BiFunction<BlockPos, BlockState, TILE> factory) {
        BlockEntityType<TILE> type = new BlockEntityType<>(factory);
        return register(name, new BlockTile<>(new BlockTypeTile<>(new TileEntityTypeRegistryObject<>(() -> type)), UnaryOperator.identity()));
    }
}
