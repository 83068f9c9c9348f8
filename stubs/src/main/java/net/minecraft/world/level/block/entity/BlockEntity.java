// Stand-in for Minecraft's BlockEntity: the tile of a block, saved and loaded, ticked by the world.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    protected Level level;
    private final BlockPos worldPosition;
    private final BlockState blockState;

    public BlockEntity(BlockPos pos, BlockState state) {
        this.worldPosition = pos;
        this.blockState = state;
    }

    public BlockPos getBlockPos() { return worldPosition; }
    public BlockState getBlockState() { return blockState; }
    public Level getLevel() { return level; }

    public void setLevel(Level level) {
        this.level = level;
    }

    /** Called by the world once a tick. */
    public void tick() {
    }

    public void saveAdditional(CompoundTag nbt, HolderLookup.Provider provider) {
    }

    public void loadAdditional(CompoundTag nbt, HolderLookup.Provider provider) {
    }

    public Packet getUpdatePacket() {
        return null;
    }
}
