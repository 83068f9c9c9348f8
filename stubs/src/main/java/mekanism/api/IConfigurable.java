// Stand-in for Mekanism's IConfigurable: what the configurator does to a tile.
package mekanism.api;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;

public interface IConfigurable {
    InteractionResult onSneakRightClick(Player player);

    InteractionResult onRightClick(Player player);
}
