// Host stand-in, not part of the mod.
package dev.architectury.registry.client.keymappings;

public final class KeyMappingRegistry {
    public static final java.util.List<net.minecraft.class_304> KEYS = new java.util.ArrayList<>();

    public static void register(net.minecraft.class_304 key) { KEYS.add(key); }
}
