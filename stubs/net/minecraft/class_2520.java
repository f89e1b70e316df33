// Host stand-in, not part of the mod.
package net.minecraft;

public interface class_2520 {
    byte field_33260 = 10;
}
