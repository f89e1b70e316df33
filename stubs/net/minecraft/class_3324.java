// Host stand-in, not part of the mod.
package net.minecraft;

public class class_3324 extends java.util.HashMap<java.util.UUID, class_3222> {
    public class_3222 method_14602(java.util.UUID id) { return get(id); }
}
