/*
 * Registers one block entity type per machine on a Mekanism deferred register, under the same
 * names as the blocks in BlockRegistry. Each factory is the block entity's (pos, state)
 * constructor; BlockRegistry's BlockTypeTile instances and the client renderers refer to these
 * fields, so a name or class changed here must change in both places.
 */
package com.welradex.mekanism_lasers.common.registry;

import com.welradex.mekanism_lasers.common.block_entity.EnergyTransformerBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.LaserStopperBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.ODECM_BlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.laser.AdvancedLaserBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.laser.BasicLaserBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.laser.EliteLaserBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.laser.UltimateLaserBlockEntity;

import mekanism.common.registration.impl.TileEntityTypeDeferredRegister;
import mekanism.common.registration.impl.TileEntityTypeRegistryObject;

public class TileEntityRegistry {
    public static final TileEntityTypeDeferredRegister TILE_ENTITY_TYPES = new TileEntityTypeDeferredRegister("mekanism_lasers");

    /**
     * The factories are method references and read no BlockRegistry field while this class
     * initialises, so BlockRegistry can refer to these fields from its own static initialisers.
     */
    public static final TileEntityTypeRegistryObject<ODECM_BlockEntity> ODECM = TILE_ENTITY_TYPES.register("odecm", ODECM_BlockEntity::new);
    public static final TileEntityTypeRegistryObject<EnergyTransformerBlockEntity> ENERGY_TRANSFORMER = TILE_ENTITY_TYPES.register("energy_transformer", EnergyTransformerBlockEntity::new);
    public static final TileEntityTypeRegistryObject<BasicLaserBlockEntity> BASIC_LASER = TILE_ENTITY_TYPES.register("basic_laser", BasicLaserBlockEntity::new);
    /**
     * Listed like the other tiers, although BlockRegistry registers the advanced laser block by
     * hand.
     */
    public static final TileEntityTypeRegistryObject<AdvancedLaserBlockEntity> ADVANCED_LASER = TILE_ENTITY_TYPES.register("advanced_laser", AdvancedLaserBlockEntity::new);
    public static final TileEntityTypeRegistryObject<EliteLaserBlockEntity> ELITE_LASER = TILE_ENTITY_TYPES.register("elite_laser", EliteLaserBlockEntity::new);
    public static final TileEntityTypeRegistryObject<UltimateLaserBlockEntity> ULTIMATE_LASER = TILE_ENTITY_TYPES.register("ultimate_laser", UltimateLaserBlockEntity::new);
    public static final TileEntityTypeRegistryObject<LaserStopperBlockEntity> LASER_STOPPER = TILE_ENTITY_TYPES.register("laser_stopper", LaserStopperBlockEntity::new);
}
