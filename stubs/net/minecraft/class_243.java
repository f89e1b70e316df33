// Host stand-in, not part of the mod.
package net.minecraft;

public record class_243(double x, double y, double z) {
    public double method_1025(class_243 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
}
