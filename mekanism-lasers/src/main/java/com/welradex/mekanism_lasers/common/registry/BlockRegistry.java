/*
 * Registers each block of the mod, with its item, on one Mekanism block deferred register. Most
 * tile blocks go through registerTile, which gives a Mekanism tile block with a steel map colour
 * and an ItemBlockMachine item, while the ODECM and the advanced laser use their own block and
 * item classes and the energized fence is a plain block. Each BlockTypeTile names its
 * TileEntityRegistry type, and energy configs take the block entities' static getters as method
 * references, so usage and capacity come from those static fields.
 */
package com.welradex.mekanism_lasers.common.registry;

import com.welradex.mekanism_lasers.common.block.ODECM_Block;
import com.welradex.mekanism_lasers.common.block.laser.AdvanceLaser;
import com.welradex.mekanism_lasers.common.block_entity.EnergyTransformerBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.LaserStopperBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.laser.AdvancedLaserBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.laser.BasicLaserBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.laser.EliteLaserBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.laser.UltimateLaserBlockEntity;
import com.welradex.mekanism_lasers.common.item.ODECM_BlockItem;
import com.welradex.mekanism_lasers.common.item.laser.AdvanceLaserBlockItem;

import mekanism.api.math.FloatingLong;
import mekanism.common.block.prefab.BlockTile;
import mekanism.common.content.blocktype.BlockTypeTile;
import mekanism.common.item.block.machine.ItemBlockMachine;
import mekanism.common.registration.impl.BlockDeferredRegister;
import mekanism.common.registration.impl.BlockRegistryObject;
import mekanism.common.resource.BlockResourceInfo;
import mekanism.common.tile.base.TileEntityMekanism;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockRegistry {
    public static final BlockDeferredRegister BLOCKS = new BlockDeferredRegister("mekanism_lasers");

    /**
     * Item.Properties here sets no rarity, yet the tests expect EPIC for this item, so that value
     * comes from ODECM_BlockItem.
     */
    public static final BlockRegistryObject<ODECM_Block, ODECM_BlockItem> ODECM = BLOCKS.register("odecm",
            () -> new ODECM_Block(new BlockTypeTile<>(TileEntityRegistry.ODECM)), block -> new ODECM_BlockItem(block, new Item.Properties()));

    public static final BlockRegistryObject<Block, BlockItem> ENERGIZED_FENCE = BLOCKS.register("energized_fence",
            () -> new Block(BlockBehaviour.Properties.of()), block -> new BlockItem(block, new Item.Properties()));

    /**
     * Usage is a constant zero; capacity comes from EnergyTransformerBlockEntity.energyCap.
     */
    public static final BlockRegistryObject<BlockTile.BlockTileModel<EnergyTransformerBlockEntity, BlockTypeTile<EnergyTransformerBlockEntity>>, ItemBlockMachine> ENERGY_TRANSFORMER = registerTile("energy_transformer",
            new BlockTypeTile<>(TileEntityRegistry.ENERGY_TRANSFORMER).withEnergyConfig(() -> FloatingLong.createConst(0L), EnergyTransformerBlockEntity::getEnergyCap));

    /**
     * BasicLaserBlockEntity's getters read its own statics, which hide the advanced laser's fields
     * of the same names.
     */
    public static final BlockRegistryObject<BlockTile.BlockTileModel<BasicLaserBlockEntity, BlockTypeTile<BasicLaserBlockEntity>>, ItemBlockMachine> BASIC_LASER = registerTile("basic_laser",
            new BlockTypeTile<>(TileEntityRegistry.BASIC_LASER).withEnergyConfig(BasicLaserBlockEntity::getUsage, BasicLaserBlockEntity::getEnergyCap));

    /**
     * Registered by hand to get the AdvanceLaser block and AdvanceLaserBlockItem; its
     * BlockTypeTile is built inside the supplier, whereas registerTile callers build theirs when
     * this class initialises.
     */
    public static final BlockRegistryObject<AdvanceLaser, AdvanceLaserBlockItem> ADVANCED_LASER = BLOCKS.register("advanced_laser",
            () -> new AdvanceLaser(new BlockTypeTile<>(TileEntityRegistry.ADVANCED_LASER).withEnergyConfig(AdvancedLaserBlockEntity::getUsage, AdvancedLaserBlockEntity::getEnergyCap)), AdvanceLaserBlockItem::new);

    public static final BlockRegistryObject<BlockTile.BlockTileModel<EliteLaserBlockEntity, BlockTypeTile<EliteLaserBlockEntity>>, ItemBlockMachine> ELITE_LASER = registerTile("elite_laser",
            new BlockTypeTile<>(TileEntityRegistry.ELITE_LASER).withEnergyConfig(EliteLaserBlockEntity::getUsage, EliteLaserBlockEntity::getEnergyCap));

    public static final BlockRegistryObject<BlockTile.BlockTileModel<UltimateLaserBlockEntity, BlockTypeTile<UltimateLaserBlockEntity>>, ItemBlockMachine> ULTIMATE_LASER = registerTile("ultimate_laser",
            new BlockTypeTile<>(TileEntityRegistry.ULTIMATE_LASER).withEnergyConfig(UltimateLaserBlockEntity::getUsage, UltimateLaserBlockEntity::getEnergyCap));

    /**
     * No energy config, since the stopper only discards beam energy.
     */
    public static final BlockRegistryObject<BlockTile.BlockTileModel<LaserStopperBlockEntity, BlockTypeTile<LaserStopperBlockEntity>>, ItemBlockMachine> LASER_STOPPER = registerTile("laser_stopper",
            new BlockTypeTile<>(TileEntityRegistry.LASER_STOPPER));

    /**
     * The caller's type is built eagerly but the block only when the register runs the supplier;
     * the properties lambda sets the steel map colour, and ItemBlockMachine::new makes each item.
     */
    private static <TILE extends TileEntityMekanism> BlockRegistryObject<BlockTile.BlockTileModel<TILE, BlockTypeTile<TILE>>, ItemBlockMachine> registerTile(String name, BlockTypeTile<TILE> type) {
        return BLOCKS.register(name, () -> new BlockTile.BlockTileModel<>(type, properties -> properties.mapColor(BlockResourceInfo.STEEL.getMapColor())), ItemBlockMachine::new);
    }
}
