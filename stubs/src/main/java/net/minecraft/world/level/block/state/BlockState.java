// Stand-in for Minecraft's BlockState: a block and the way it faces; the game's entry points of a click.
package net.minecraft.world.level.block.state;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
    private final Block block;
    private final Direction facing;

    public BlockState(Block block, Direction facing) {
        this.block = block;
        this.facing = facing;
    }

    public Block getBlock() { return block; }
    public Direction getFacing() { return facing; }

    public BlockState facing(Direction facing) {
        // Each call makes a new object and there is no equals, so like states differ under ==;
        // Minecraft reuses one instance for each block and property set.
        return new BlockState(block, facing);
    }

    public boolean is(Block other) {
        return block == other;
    }

    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.useItemOn(stack, this, level, hit.pos(), player, hand, hit);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return block.useWithoutItem(this, level, hit.pos(), player, hit);
    }

    @Override
    public String toString() {
        return block.toString();
    }
}
