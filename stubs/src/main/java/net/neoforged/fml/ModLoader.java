// Stand-in for the loader: boots one @Mod class the way the host does. It builds the mod bus,
// constructs the class with the bus and its container, then posts the registration events
// (one a registry) and the client's renderer event on the bus.
package net.neoforged.fml;

import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public record ModLoader(ModContainer container, EntityRenderersEvent.RegisterRenderers renderers) {
    public static ModLoader load(Class<?> modClass) {
        // the host brings its own logging; here the bus logs plainly to the console
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus bus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(modClass.getAnnotation(Mod.class).value());
        try {
            modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, container);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + modClass, e);
        }
        BuiltInRegistries.REGISTRIES.forEach(registry -> bus.post(new RegisterEvent(registry)));
        return new ModLoader(container, bus.post(new EntityRenderersEvent.RegisterRenderers()));
    }
}
