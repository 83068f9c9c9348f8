// Stand-in for Minecraft's Level: block states and tiles by position, ticking and explosions.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public boolean isClientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();

    public BlockState getBlockState(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** Places a block; a block that makes a tile gets a new one. */
    public void setBlock(BlockPos pos, BlockState state) {
        states.put(pos, state);
        // The old tile is dropped and a new one made even when the block stays the same; Minecraft
        // keeps the tile of an unchanged block.
        blockEntities.remove(pos);
        BlockEntity tile = state.getBlock().newBlockEntity(pos, state);
        if (tile != null) {
            tile.setLevel(this);
            blockEntities.put(pos, tile);
        }
    }

    public void tick() {
        List.copyOf(blockEntities.values()).forEach(BlockEntity::tick);
    }

    /** Clears every block within the radius. */
    public void explode(Object source, Object damageSource, Object damageCalculator, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        for (BlockPos pos : List.copyOf(states.keySet())) {
            double dx = pos.getX() - x, dy = pos.getY() - y, dz = pos.getZ() - z;
            // Every block in the sphere goes, whatever its blast resistance.
            if (dx * dx + dy * dy + dz * dz <= radius * radius) {
                setBlock(pos, Blocks.AIR.defaultBlockState());
            }
        }
    }

    public enum ExplosionInteraction {
        BLOCK
    }
}
