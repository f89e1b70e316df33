// Host stand-in, not part of the mod.
package net.minecraft;

public record class_2960(String id) {
    public class_2960 { id = id.contains(":") ? id : "minecraft:" + id; }
    public class_2960(String namespace, String path) { this(namespace + ":" + path); }
    @Override public String toString() { return id; }
}
