// Stand-in for Minecraft's HolderLookup: handed to save and load, unused by the stand-in world.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
