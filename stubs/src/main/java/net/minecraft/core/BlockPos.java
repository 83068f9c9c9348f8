// Stand-in for Minecraft's BlockPos: a block position in the world.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }

    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos relative(Direction direction, int distance) {
        return offset(direction.stepX * distance, direction.stepY * distance, direction.stepZ * distance);
    }

    public String toShortString() {
        return x + ", " + y + ", " + z;
    }
}
