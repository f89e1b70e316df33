// Host stand-in, not part of the mod.
package net.minecraft;

public enum class_3419 { field_15245 }
