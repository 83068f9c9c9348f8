// Stand-in for Minecraft's MultiBufferSource: the renderers take one and draw nothing.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
