/*
 * Client-side renderer for UltimateLaserBlockEntity, the top laser tier, built on Mekanism's block
 * entity renderer base like the other tiers, each of which differs only in its entity type and
 * profiler name.
 */
package com.welradex.mekanism_lasers.client.render;

import com.welradex.mekanism_lasers.common.block_entity.laser.UltimateLaserBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import mekanism.api.annotations.NothingNullByDefault;
import mekanism.client.render.tileentity.MekanismTileEntityRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.util.profiling.ProfilerFiller;

/**
 * Under Mekanism's default non-null annotation, none of the render arguments below are expected to
 * be null.
 */
@NothingNullByDefault
public class RenderUltimateLaser extends MekanismTileEntityRenderer<UltimateLaserBlockEntity> {
    public RenderUltimateLaser(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * This variant also receives the active ProfilerFiller, so ultimate laser drawing is timed in
     * its own section.
     */
    @Override
    protected void render(UltimateLaserBlockEntity ultimateLaserBlockEntity, float partialTick, PoseStack matrix, MultiBufferSource renderer, int light, int overlayLight, ProfilerFiller profiler) {

    }

    /**
     * overlayLight carries the overlay texture coordinates, separate from the packed block and sky
     * light in light.
     */
    @Override
    public void render(UltimateLaserBlockEntity ultimateLaserBlockEntity, float partialTick, PoseStack matrix, MultiBufferSource renderer, int light, int overlayLight) {

    }

    @Override
    protected String getProfilerSection() {
        // This name sets the profiler entry that the ultimate laser's time is grouped under.
        return "ultimate_laser";
    }
}
