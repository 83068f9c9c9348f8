// Stand-in for NeoForge's DeferredRegister: its entries are made when the registration event of
// their registry is posted on the mod bus.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String modId;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(Registry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> entry = new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(modId, name));
        // A repeated name or a call after the registration event is taken here; NeoForge's
        // DeferredRegister throws on both.
        entries.add(() -> entry.set(registry.register(entry.id, supplier.get())));
        return entry;
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistry() == registry) entries.forEach(Runnable::run);
        });
    }
}
