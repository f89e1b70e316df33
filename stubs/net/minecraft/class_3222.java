// Host stand-in, not part of the mod.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(java.util.UUID uuid, String name) { super(uuid, name); }
}
