// Stand-in for Mekanism's BlockRegistryObject: a registered block and its item.
package mekanism.common.registration.impl;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;

public record BlockRegistryObject<BLOCK extends Block, ITEM extends Item>(DeferredHolder<Block, BLOCK> block, DeferredHolder<Item, ITEM> item) implements Supplier<BLOCK> {
    @Override
    public BLOCK get() {
        return block.get();
    }
}
