// Stand-in for the loader's FMLEnvironment: the side this host runs on, a client, as it draws
// the renderers.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Fixed to CLIENT here; the loader sets it to the side it launched on.
     */
    public static final Dist dist = Dist.CLIENT;
}
