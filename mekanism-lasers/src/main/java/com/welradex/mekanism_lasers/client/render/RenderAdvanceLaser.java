/*
 * Client-side renderer that binds AdvancedLaserBlockEntity to Mekanism's block entity renderer
 * base, which provides the per-frame render hooks and groups profiler time under the name returned
 * below.
 */
package com.welradex.mekanism_lasers.client.render;

import com.welradex.mekanism_lasers.common.block_entity.laser.AdvancedLaserBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import mekanism.api.annotations.NothingNullByDefault;
import mekanism.client.render.tileentity.MekanismTileEntityRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.util.profiling.ProfilerFiller;

@NothingNullByDefault
public class RenderAdvanceLaser extends MekanismTileEntityRenderer<AdvancedLaserBlockEntity> {
    public RenderAdvanceLaser(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * This overload also receives the frame's ProfilerFiller, so any drawing done here can be
     * timed under the advance_laser section.
     */
    @Override
    protected void render(AdvancedLaserBlockEntity advanceLaserBlockEntity, float partialTick, PoseStack matrix, MultiBufferSource renderer, int light, int overlayLight, ProfilerFiller profiler) {

    }

    /**
     * partialTick is the fraction of the current tick that has already elapsed, from 0 to 1, and
     * is used to smooth motion between ticks.
     */
    @Override
    public void render(AdvancedLaserBlockEntity advanceLaserBlockEntity, float partialTick, PoseStack matrix, MultiBufferSource renderer, int light, int overlayLight) {

    }

    @Override
    protected String getProfilerSection() {
        return "advance_laser";
    }
}
