// Host stand-in, not part of the mod.
package net.minecraft;

public record class_2622(class_2487 tag) implements class_2596<class_2602> {
    public static class_2622 method_38585(class_2586 be) { return new class_2622(be.method_16887()); }
}
