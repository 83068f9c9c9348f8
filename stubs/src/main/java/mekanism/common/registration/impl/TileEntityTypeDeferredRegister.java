// Stand-in for Mekanism's TileEntityTypeDeferredRegister: registers the tile type of each block by name.
package mekanism.common.registration.impl;

import java.util.function.BiFunction;
import mekanism.common.tile.base.TileEntityMekanism;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TileEntityTypeDeferredRegister {
    private final DeferredRegister<BlockEntityType<?>> types;

    public TileEntityTypeDeferredRegister(String modId) {
        types = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, modId);
    }

    public <TILE extends TileEntityMekanism> TileEntityTypeRegistryObject<TILE> register(String name, BiFunction<BlockPos, BlockState, TILE> factory) {
        return new TileEntityTypeRegistryObject<>(types.register(name, () -> new BlockEntityType<>(factory)));
    }

    public void register(IEventBus bus) {
        types.register(bus);
    }
}
