// Stand-in for Mekanism's ILaserReceptor: a tile that takes the energy of the laser that hits it.
package mekanism.api.lasers;

import mekanism.api.math.FloatingLong;

public interface ILaserReceptor {
    void receiveLaserEnergy(FloatingLong energy);

    boolean canLasersDig();
}
