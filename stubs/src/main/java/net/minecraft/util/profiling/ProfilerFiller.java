// Stand-in for Minecraft's ProfilerFiller: the renderers take one and draw nothing.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
}
