/*
 * Client-side renderer for LaserStopperBlockEntity, built on Mekanism's block entity renderer
 * base, which supplies the render hooks, the provider context and profiler grouping.
 */
package com.welradex.mekanism_lasers.client.render;

import com.welradex.mekanism_lasers.common.block_entity.LaserStopperBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import mekanism.api.annotations.NothingNullByDefault;
import mekanism.client.render.tileentity.MekanismTileEntityRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.util.profiling.ProfilerFiller;

@NothingNullByDefault
public class RenderLaserStopper extends MekanismTileEntityRenderer<LaserStopperBlockEntity> {
    /**
     * Created through the renderer provider; the context goes straight to the Mekanism base.
     */
    public RenderLaserStopper(BlockEntityRendererProvider.Context context) {
        super(context);
    }


    /**
     * matrix is the pose stack already positioned at this block, so anything pushed onto it must
     * be popped before returning.
     */
    @Override
    protected void render(LaserStopperBlockEntity laserStopperBlockEntity, float partialTick, PoseStack matrix, MultiBufferSource renderer, int light, int overlayLight, ProfilerFiller profiler) {

    }

    /**
     * renderer hands out vertex consumers per render type for this frame, and the stopper shares
     * that buffer with other renderers.
     */
    @Override
    public void render(LaserStopperBlockEntity laserStopperBlockEntity, float partialTick, PoseStack matrix, MultiBufferSource renderer, int light, int overlayLight) {

    }

    @Override
    protected String getProfilerSection() {
        // Profiler label used for stopper rendering, kept separate from the laser tiers.
        return "laser_stopper";
    }

}
