// Stand-in for Mekanism's LaserEnergyContainer: an energy container as large as its tile's energy config.
package mekanism.common.capabilities.energy;

import java.util.function.Predicate;
import mekanism.api.AutomationType;
import mekanism.api.IContentsListener;
import mekanism.common.tile.base.TileEntityMekanism;

public class LaserEnergyContainer extends BasicEnergyContainer {
    private LaserEnergyContainer(long maxEnergy, Predicate<AutomationType> canExtract, Predicate<AutomationType> canInsert) {
        super(maxEnergy, canExtract, canInsert);
    }

    public static LaserEnergyContainer create(Predicate<AutomationType> canExtract, Predicate<AutomationType> canInsert, TileEntityMekanism tile, IContentsListener listener) {
        // The listener argument is ignored here, whereas Mekanism keeps it to be told of changes.
        return new LaserEnergyContainer(tile.getBlockType().getEnergyCap().longValue(), canExtract, canInsert);
    }
}
