package com.welradex.mekanism_lasers.common.registry;

import com.welradex.mekanism_lasers.common.block_entity.EnergyTransformerBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.LaserStopperBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.ODECM_BlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.laser.AdvancedLaserBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.laser.BasicLaserBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.laser.EliteLaserBlockEntity;
import com.welradex.mekanism_lasers.common.block_entity.laser.UltimateLaserBlockEntity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TileEntityRegistry {
    public static final DeferredRegister<BlockEntityType<?>> TILE_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "mekanism_lasers");

    public static final RegistryObject<BlockEntityType<ODECM_BlockEntity>> ODECM = register("odecm", ODECM_BlockEntity::new);
    public static final RegistryObject<BlockEntityType<EnergyTransformerBlockEntity>> ENERGY_TRANSFORMER = register("energy_transformer", EnergyTransformerBlockEntity::new);
    public static final RegistryObject<BlockEntityType<BasicLaserBlockEntity>> BASIC_LASER = register("basic_laser", BasicLaserBlockEntity::new);
    public static final RegistryObject<BlockEntityType<AdvancedLaserBlockEntity>> ADVANCED_LASER = register("advanced_laser", AdvancedLaserBlockEntity::new);
    public static final RegistryObject<BlockEntityType<EliteLaserBlockEntity>> ELITE_LASER = register("elite_laser", EliteLaserBlockEntity::new);
    public static final RegistryObject<BlockEntityType<UltimateLaserBlockEntity>> ULTIMATE_LASER = register("ultimate_laser", UltimateLaserBlockEntity::new);
    public static final RegistryObject<BlockEntityType<LaserStopperBlockEntity>> LASER_STOPPER = register("laser_stopper", LaserStopperBlockEntity::new);

    private static <T extends BlockEntity> RegistryObject<BlockEntityType<T>> register(String name, BiFunction<BlockPos, BlockState, T> factory) {
        return TILE_ENTITY_TYPES.register(name, () -> new BlockEntityType<>(factory));
    }
}
