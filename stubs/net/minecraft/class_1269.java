// Host stand-in, not part of the mod.
package net.minecraft;

public enum class_1269 { field_5812, field_5811 }
