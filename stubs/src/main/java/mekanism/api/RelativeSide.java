// Stand-in for Mekanism's RelativeSide: a side of a tile relative to the way it faces.
package mekanism.api;

import net.minecraft.core.Direction;

public enum RelativeSide {
    FRONT, BACK;

    public Direction getDirection(Direction facing) {
        return this == FRONT ? facing : facing.getOpposite();
    }
}
