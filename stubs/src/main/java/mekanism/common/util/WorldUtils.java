// Stand-in for Mekanism's WorldUtils.
package mekanism.common.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class WorldUtils {
    /** The tile at the position when it is of that class, else null. */
    public static <T> T getTileEntity(Class<T> type, Level level, BlockPos pos) {
        BlockEntity tile = level.getBlockEntity(pos);
        return type.isInstance(tile) ? type.cast(tile) : null;
    }
}
