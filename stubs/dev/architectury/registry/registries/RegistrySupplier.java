// Host stand-in, not part of the mod.
package dev.architectury.registry.registries;

public interface RegistrySupplier<T> extends java.util.function.Supplier<T> { }
