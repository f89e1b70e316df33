// Host stand-in, not part of the mod.
package net.minecraft;

public class class_5321<T> { }
