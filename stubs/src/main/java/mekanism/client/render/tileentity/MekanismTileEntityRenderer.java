// Stand-in for Mekanism's MekanismTileEntityRenderer: the base of a tile's renderer.
package mekanism.client.render.tileentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Unlike Mekanism's class, nothing here implements the public render that pushes a profiler
 * section named by getProfilerSection and calls the abstract render.
 */
public abstract class MekanismTileEntityRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
    protected MekanismTileEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    protected abstract void render(T tile, float partialTick, PoseStack matrix, MultiBufferSource renderer, int light, int overlayLight, ProfilerFiller profiler);

    protected abstract String getProfilerSection();
}
