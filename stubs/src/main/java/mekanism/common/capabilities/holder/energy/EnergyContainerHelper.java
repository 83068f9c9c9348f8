// Stand-in for Mekanism's EnergyContainerHelper: a tile's energy containers and the sides they are reached from.
package mekanism.common.capabilities.holder.energy;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mekanism.api.RelativeSide;
import mekanism.common.capabilities.energy.BasicEnergyContainer;
import net.minecraft.core.Direction;

public class EnergyContainerHelper {
    private final Map<BasicEnergyContainer, List<RelativeSide>> containers = new LinkedHashMap<>();

    /** With no sides, the container is reached from every side. */
    public void addContainer(BasicEnergyContainer container, RelativeSide... sides) {
        containers.put(container, List.of(sides));
    }

    /** The containers reached from a side of a tile facing that way; a null side means from inside. */
    public List<BasicEnergyContainer> getContainers(Direction side, Direction facing) {
        return containers.entrySet().stream()
              .filter(entry -> side == null || entry.getValue().isEmpty() || entry.getValue().stream().anyMatch(relative -> relative.getDirection(facing) == side))
              .map(Map.Entry::getKey).toList();
    }
}
