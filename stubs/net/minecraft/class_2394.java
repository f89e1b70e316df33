// Host stand-in, not part of the mod.
package net.minecraft;

public record class_2394(String name) { }
