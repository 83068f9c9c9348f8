// Stand-in for Mekanism's BlockDeferredRegister: registers each block together with its item.
package mekanism.common.registration.impl;

import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockDeferredRegister {
    private final DeferredRegister<Block> blocks;
    private final DeferredRegister<Item> items;

    public BlockDeferredRegister(String modId) {
        blocks = DeferredRegister.create(Registries.BLOCK, modId);
        items = DeferredRegister.create(Registries.ITEM, modId);
    }

    public <BLOCK extends Block, ITEM extends Item> BlockRegistryObject<BLOCK, ITEM> register(String name, Supplier<? extends BLOCK> blockSupplier, Function<BLOCK, ITEM> itemCreator) {
        DeferredHolder<Block, BLOCK> block = blocks.register(name, blockSupplier);
        return new BlockRegistryObject<>(block, items.register(name, () -> itemCreator.apply(block.get())));
    }

    public void register(IEventBus bus) {
        blocks.register(bus);
        items.register(bus);
    }
}
