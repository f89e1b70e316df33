// Host stand-in, not part of the mod.
package net.minecraft;

public interface class_2602 { }
