// Host stand-in, not part of the mod.
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11211 = new class_2394("happy_villager");
}
