/*
 * JUnit checks of the mod's wiring, all made through the ModLoader held by TestWorld.MOD: startup
 * must register every block, its item, each block entity type and the common config; config values
 * must change what the ODECM produces; each renderer must be bound to its block entity type; and
 * the JEI plugin must carry its annotation and id. The config test changes static values shared
 * with other tests and restores them in a finally block.
 */
package com.welradex.mekanism_lasers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welradex.mekanism_lasers.client.render.RenderAdvanceLaser;
import com.welradex.mekanism_lasers.client.render.RenderBasicLaser;
import com.welradex.mekanism_lasers.client.render.RenderEliteLaser;
import com.welradex.mekanism_lasers.client.render.RenderLaserStopper;
import com.welradex.mekanism_lasers.client.render.RenderUltimateLaser;
import com.welradex.mekanism_lasers.common.block_entity.EnergyTransformerBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.LaserStopperBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.ODECM_BlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.laser.AdvancedLaserBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.laser.BasicLaserBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.laser.EliteLaserBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.laser.UltimateLaserBlockEntity;
import com.welradex.mekanism_lasers.common.item.LaserConfiguratorItem;
import com.welradex.mekanism_lasers.common.multiblock.OreGeneratorBase;
import com.welradex.mekanism_lasers.common.multiblock.TestWorld;
import com.welradex.mekanism_lasers.common.registry.TileEntityRegistry;
import com.welradex.mekanism_lasers.compat.JEIPlugin;

import java.util.List;
import java.util.Map;
import java.util.Set;

import mekanism.common.item.block.machine.ItemBlockMachine;
import mekanism.common.tile.TileEntityEnergyCube;
import mekanism.common.tile.TileEntityPersonalBarrel;
import mekanism.common.util.WorldUtils;
import mezz.jei.api.JeiPlugin;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;

import org.junit.jupiter.api.Test;

class MekanismLasersTest {
    private static final ModLoader MOD = TestWorld.MOD;

    /**
     * Ids in the mod's namespace, matching the names the registers use.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("mekanism_lasers", path);
    }

    @Test
    void startRegistersBlocksItemsTilesAndConfig() {
        assertEquals("mekanism_lasers", MOD.container().modId);
        // The same instance, not just an equal spec, must be stored under COMMON.
        assertSame(Config.SPEC, MOD.container().configs.get(ModConfig.Type.COMMON));
        // Block name to expected block entity class; energized_fence is absent because it has no
        // block entity.
        Map<String, Class<?>> tiles = Map.of("odecm", ODECM_BlockEntity.class, "energy_transformer", EnergyTransformerBlockEntity.class,
                "basic_laser", BasicLaserBlockEntity.class, "advanced_laser", AdvancedLaserBlockEntity.class, "elite_laser", EliteLaserBlockEntity.class,
                "ultimate_laser", UltimateLaserBlockEntity.class, "laser_stopper", LaserStopperBlockEntity.class);
        Level level = new Level();
        // The eight blocks BlockRegistry declares, checked one by one.
        for (String name : List.of("odecm", "energized_fence", "energy_transformer", "basic_laser", "advanced_laser", "elite_laser", "ultimate_laser", "laser_stopper")) {
            Block block = BuiltInRegistries.BLOCK.get(id(name));
            // The item under the same id must be a BlockItem that places this very block.
            assertSame(block, assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.get(id(name))).getBlock(), name);
            // x is the name's length, so basic_laser and elite_laser share x = 11 and
            // advanced_laser and ultimate_laser share x = 14; each check runs right after its own
            // setBlock, so the shared spot holds the block just placed.
            BlockPos pos = new BlockPos(name.length(), 0, 0);
            level.setBlock(pos, block.defaultBlockState());
            if (tiles.containsKey(name)) assertInstanceOf(tiles.get(name), level.getBlockEntity(pos), name);
            // Matches the four laser tiers but not laser_stopper, so the advanced laser's
            // AdvanceLaserBlockItem must also be an ItemBlockMachine.
            if (name.endsWith("laser")) assertInstanceOf(ItemBlockMachine.class, block.asItem(), name);
        }
        assertEquals(Rarity.EPIC, BuiltInRegistries.ITEM.get(id("odecm")).properties.rarity);
        // Looked up on its own, as ItemRegistry makes it outside the block list.
        assertInstanceOf(LaserConfiguratorItem.class, BuiltInRegistries.ITEM.get(id("laser_configurator")));
    }

    @Test
    void configHoldsTheODECMValuesAndAChangeChangesWhatItDoes() {
        // Exact key set: adding or renaming an entry in Config must update this list.
        assertEquals(Set.of("blacklistedOres", "ODECM_Generator", "ODECM_Progress", "ODECM_TickCost", "ODECM_ProgressPerTick", "ODECM_OutputAmount", "ODECM_CanExplode"),
                Config.SPEC.values.keySet());
        // Defaults as declared in Config; the generator list and the blacklist are not checked
        // here.
        assertEquals(List.of(200, 100_000L, 1, 1, true), List.of(Config.ODECM_Progress.get(), Config.ODECM_TickCost.get(),
                Config.ODECM_ProgressPerTick.get(), Config.ODECM_OutputAmount.get(), Config.ODECM_CanExplode.get()));
        Config.ODECM_Progress.set(10);
        Config.ODECM_TickCost.set(1_000L);
        Config.ODECM_ProgressPerTick.set(5);
        Config.ODECM_OutputAmount.set(3);
        // Raises v1's multiplier, index 0, from 1 to 2; floats pass because the list accepts any
        // Number.
        Config.ODECM_Generator.set(List.of(2.0f, 2.0f, 3.0f, 4.0f));
        Level level = new Level();
        BlockPos core = new BlockPos(0, 64, 0);
        // The finally restores the defaults even when building or ticking throws, because Config
        // values are static and a leftover change would alter later tests.
        try {
            TestWorld.build(level, OreGeneratorBase.GENERATOR_V1, core, 0);
            WorldUtils.getTileEntity(ODECM_BlockEntity.class, level, core).setItem(Blocks.IRON_ORE);
            // In v1's layout the power cube sits at core offset (-1, -2, 0) and the barrel, read
            // below, at (1, -2, 0).
            WorldUtils.getTileEntity(TileEntityEnergyCube.class, level, core.offset(-1, -2, 0)).getEnergyContainer().setEnergy(2_000L);
            level.tick();
            level.tick();
        } finally {
            Config.ODECM_Progress.set(200);
            Config.ODECM_TickCost.set(100_000L);
            Config.ODECM_ProgressPerTick.set(1);
            Config.ODECM_OutputAmount.set(1);
            Config.ODECM_Generator.set(List.of(1.0f, 2.0f, 3.0f, 4.0f));
        }
        // one tick of 1000 x 2 energy and 5 progress reaches 10 / 2 and makes 3 ores; the next has no energy
        assertEquals(3, WorldUtils.getTileEntity(TileEntityPersonalBarrel.class, level, core.offset(1, -2, 0)).getInventorySlots(Direction.UP).getFirst().getStack().getCount());
    }

    @Test
    void renderersAreRegisteredForTheirTileTypes() {
        Map<Object, Class<?>> expected = Map.of(TileEntityRegistry.BASIC_LASER.get(), RenderBasicLaser.class, TileEntityRegistry.ADVANCED_LASER.get(), RenderAdvanceLaser.class,
                TileEntityRegistry.ELITE_LASER.get(), RenderEliteLaser.class, TileEntityRegistry.ULTIMATE_LASER.get(), RenderUltimateLaser.class,
                TileEntityRegistry.LASER_STOPPER.get(), RenderLaserStopper.class);
        // Equal key sets mean these five types and no others have renderer providers.
        assertEquals(expected.keySet(), MOD.renderers().providers.keySet());
        // Calls each provider with a fresh context to prove the registered constructor builds the
        // expected class.
        expected.forEach((type, renderer) -> assertInstanceOf(renderer, MOD.renderers().providers.get(type).create(new BlockEntityRendererProvider.Context())));
    }

    @Test
    void jeiFindsThePlugin() {
        assertTrue(JEIPlugin.class.isAnnotationPresent(JeiPlugin.class));
        // The uid must sit in the mod namespace with path jei_plugin.
        assertEquals("mekanism_lasers:jei_plugin", new JEIPlugin().getPluginUid().toString());
    }
}
