// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<T> registryKey;
    private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private final Map<String, T> values = new HashMap<>();

    private DeferredRegister(ResourceKey<T> registryKey) { this.registryKey = registryKey; }

    public static <T> DeferredRegister<T> create(ResourceKey<T> registryKey, String namespace) { return new DeferredRegister<>(registryKey); }

    @SuppressWarnings("unchecked")
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        entries.put(name, factory);
        return () -> (I) values.get(name);
    }

    // A new bus is a new run of the game: nothing is bound until it posts the registry's event.
    public void register(IEventBus bus) {
        values.clear();
        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistryKey().equals(registryKey)) entries.forEach((name, factory) -> values.put(name, factory.get()));
        });
    }
}
