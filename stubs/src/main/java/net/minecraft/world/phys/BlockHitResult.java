// Stand-in for Minecraft's BlockHitResult: the block a player clicked.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * Only the position is kept; Minecraft's also keeps the hit point and face.
 */
public record BlockHitResult(BlockPos pos) {
}
