// Stand-in for Mekanism's TileEntityBasicLaser: each tick with at least toFire() stored it fires
// that energy at the first block it faces. A laser receptor there takes the energy; the block is
// dug out when it is no receptor or the receptor lets lasers dig it.
package mekanism.common.tile.laser;

import java.util.function.Supplier;
import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.api.lasers.ILaserReceptor;
import mekanism.api.math.FloatingLong;
import mekanism.common.capabilities.energy.LaserEnergyContainer;
import mekanism.common.tile.base.TileEntityMekanism;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TileEntityBasicLaser extends TileEntityMekanism {
    private static final int RANGE = 64;
    protected LaserEnergyContainer energyContainer;

    public TileEntityBasicLaser(Supplier<? extends Block> blockProvider, BlockPos pos, BlockState state) {
        super(blockProvider, pos, state);
    }

    /** Energy used for each firing. */
    protected abstract FloatingLong toFire();

    @Override
    protected boolean onUpdateServer() {
        FloatingLong toFire = toFire();
        if (energyContainer.extract(toFire.longValue(), Action.SIMULATE, AutomationType.INTERNAL) < toFire.longValue()) return false;
        energyContainer.extract(toFire.longValue(), Action.EXECUTE, AutomationType.INTERNAL);
        for (int distance = 1; distance <= RANGE; distance++) {
            BlockPos target = getBlockPos().relative(getDirection(), distance);
            if (level.getBlockState(target).is(Blocks.AIR)) continue;
            if (level.getBlockEntity(target) instanceof ILaserReceptor receptor) {
                receptor.receiveLaserEnergy(toFire);
                if (!receptor.canLasersDig()) break;
            }
            level.setBlock(target, Blocks.AIR.defaultBlockState());
            break;
        }
        return true;
    }
}
