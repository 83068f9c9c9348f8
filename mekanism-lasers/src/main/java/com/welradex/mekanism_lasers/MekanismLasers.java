/*
 * Mod entry point. The constructor attaches the block, item, block entity type, entity type and
 * sound deferred registers to the mod event bus, adds a renderer listener on the client only, and
 * registers Config.SPEC as the common config. Renderer registration looks up block entity types
 * through the registry objects, so it depends on TILE_ENTITY_TYPES having been attached to the bus
 * here first.
 */
package com.welradex.mekanism_lasers;

import com.welradex.mekanism_lasers.client.render.RenderAdvanceLaser;
import com.welradex.mekanism_lasers.client.render.RenderBasicLaser;
import com.welradex.mekanism_lasers.client.render.RenderEliteLaser;
import com.welradex.mekanism_lasers.client.render.RenderLaserStopper;
import com.welradex.mekanism_lasers.client.render.RenderUltimateLaser;
import com.welradex.mekanism_lasers.common.registry.BlockRegistry;
import com.welradex.mekanism_lasers.common.registry.EntityRegistry;
import com.welradex.mekanism_lasers.common.registry.ItemRegistry;
import com.welradex.mekanism_lasers.common.registry.SoundRegistry;
import com.welradex.mekanism_lasers.common.registry.TileEntityRegistry;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod("mekanism_lasers")
public class MekanismLasers {

    public MekanismLasers(IEventBus modEventBus, ModContainer modContainer) {
        BlockRegistry.BLOCKS.register(modEventBus);
        ItemRegistry.ITEMS.register(modEventBus);
        TileEntityRegistry.TILE_ENTITY_TYPES.register(modEventBus);
        EntityRegistry.ENTITY_TYPES.register(modEventBus);
        SoundRegistry.SOUNDS.register(modEventBus);
        // RegisterRenderers is a client event; the dist check keeps this listener and the renderer
        // classes it names off dedicated servers.
        if (FMLEnvironment.dist.isClient()) {
            modEventBus.addListener(EntityRenderersEvent.RegisterRenderers.class, MekanismLasers::registerRenderers);
        }

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Binds the four laser tiers and the laser stopper to renderer constructors; the ODECM and
     * energy transformer types get no renderer.
     */
    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(TileEntityRegistry.BASIC_LASER.get(), RenderBasicLaser::new);
        event.registerBlockEntityRenderer(TileEntityRegistry.ADVANCED_LASER.get(), RenderAdvanceLaser::new);
        event.registerBlockEntityRenderer(TileEntityRegistry.ELITE_LASER.get(), RenderEliteLaser::new);
        event.registerBlockEntityRenderer(TileEntityRegistry.ULTIMATE_LASER.get(), RenderUltimateLaser::new);
        event.registerBlockEntityRenderer(TileEntityRegistry.LASER_STOPPER.get(), RenderLaserStopper::new);
    }
}
