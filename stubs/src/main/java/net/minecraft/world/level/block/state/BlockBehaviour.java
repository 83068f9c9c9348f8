// Stand-in for Minecraft's BlockBehaviour: a block's properties and what it does when used.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Minecraft returns PASS_TO_DEFAULT_BLOCK_INTERACTION here, which lets the click go on to
        // useWithoutItem.
        return ItemInteractionResult.PASS;
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        public int mapColor;

        private Properties() {
        }

        public static Properties of() {
            return new Properties();
        }

        public Properties mapColor(int mapColor) {
            this.mapColor = mapColor;
            return this;
        }
    }
}
