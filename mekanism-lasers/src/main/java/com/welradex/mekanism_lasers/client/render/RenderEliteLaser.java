/*
 * Client-side renderer for EliteLaserBlockEntity, built on Mekanism's block entity renderer base,
 * with the same structure as the basic, advanced and ultimate tiers.
 */
package com.welradex.mekanism_lasers.client.render;

import com.welradex.mekanism_lasers.common.block_entity.laser.EliteLaserBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import mekanism.api.annotations.NothingNullByDefault;
import mekanism.client.render.tileentity.MekanismTileEntityRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.util.profiling.ProfilerFiller;

/**
 * Mekanism's annotation makes every parameter and return value in this class non-null by default.
 */
@NothingNullByDefault
public class RenderEliteLaser extends MekanismTileEntityRenderer<EliteLaserBlockEntity> {
    public RenderEliteLaser(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * The ProfilerFiller passed here lets rendering work be attributed to the elite_laser section.
     */
    @Override
    protected void render(EliteLaserBlockEntity eliteLaserBlockEntity, float partialTick, PoseStack matrix, MultiBufferSource renderer, int light, int overlayLight, ProfilerFiller profiler) {

    }

    @Override
    public void render(EliteLaserBlockEntity eliteLaserBlockEntity, float partialTick, PoseStack matrix, MultiBufferSource renderer, int light, int overlayLight) {

    }

    @Override
    protected String getProfilerSection() {
        // The label stays unique among the laser renderers so that each tier's cost can be read
        // separately.
        return "elite_laser";
    }
}
