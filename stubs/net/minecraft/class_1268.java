// Host stand-in, not part of the mod.
package net.minecraft;

public enum class_1268 { field_5808 }
