// Stand-in for JEI's IModPlugin: a mod's plugin, known by its uid.
package mezz.jei.api;

import net.minecraft.resources.ResourceLocation;

public interface IModPlugin {
    ResourceLocation getPluginUid();
}
