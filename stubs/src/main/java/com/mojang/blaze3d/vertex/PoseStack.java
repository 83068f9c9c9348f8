// Stand-in for Minecraft's PoseStack: the renderers take one and draw nothing.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
