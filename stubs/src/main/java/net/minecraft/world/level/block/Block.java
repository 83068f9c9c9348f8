// Stand-in for Minecraft's Block: its default state, its item, its tags and the tile it makes.
package net.minecraft.world.level.block;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    public final Set<TagKey<Block>> tags = new HashSet<>();
    private final BlockState defaultState = new BlockState(this, Direction.NORTH);

    public Block(Properties properties) {
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public Item asItem() {
        Item item = Item.BY_BLOCK.get(this);
        // A block with no registered item gets a new BlockItem on each call here, where Minecraft
        // returns air.
        return item != null ? item : new BlockItem(this, new Item.Properties());
    }

    public Holder<Block> builtInRegistryHolder() {
        return tags::contains;
    }

    /** The tile that placing this block creates, or null. */
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return null;
    }

    @Override
    public String toString() {
        return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
    }
}
