// Stand-in for Mekanism's Personal Barrel tile: 27 item slots, reached from every side.
package mekanism.common.tile;

import java.util.List;
import java.util.stream.Stream;
import mekanism.api.inventory.IInventorySlot;
import mekanism.common.registries.MekanismBlocks;
import mekanism.common.tile.base.TileEntityMekanism;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class TileEntityPersonalBarrel extends TileEntityMekanism {
    private final List<IInventorySlot> slots = Stream.generate(Slot::new).limit(27).map(IInventorySlot.class::cast).toList();

    public TileEntityPersonalBarrel(BlockPos pos, BlockState state) {
        super(MekanismBlocks.PERSONAL_BARREL, pos, state);
    }

    public List<IInventorySlot> getInventorySlots(Direction side) {
        return slots;
    }

    private static class Slot implements IInventorySlot {
        private ItemStack stack = ItemStack.EMPTY;

        @Override
        public ItemStack getStack() { return stack; }

        @Override
        public void setStack(ItemStack stack) { this.stack = stack; }
    }
}
