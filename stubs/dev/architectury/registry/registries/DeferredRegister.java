// Host stand-in, not part of the mod.
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.Supplier;

/** Resolves its suppliers on register(). */
public class DeferredRegister<T> {
    private final List<Runnable> entries = new ArrayList<>();

    public static <T> DeferredRegister<T> create(String modId, net.minecraft.class_5321<net.minecraft.class_2378<T>> key) { return new DeferredRegister<>(); }
    public void register() { entries.forEach(Runnable::run); }

    @SuppressWarnings("unchecked")
    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        Object[] value = new Object[1];
        entries.add(() -> value[0] = supplier.get());
        return () -> (R) value[0];
    }
}
