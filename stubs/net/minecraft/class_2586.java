// Host stand-in, not part of the mod.
package net.minecraft;

public class class_2586 {
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private final class_2680 state;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.field_11867 = pos;
        this.state = state;
    }

    public void method_10996() { }
    public void method_11012() { }
    public void method_5431() { }
    public class_2680 method_11010() { return state; }
    public class_2487 method_16887() { return new class_2487(); }
    public class_2596<class_2602> method_38235() { return null; }
    protected void method_11007(class_2487 tag) { }
    public void method_11014(class_2487 tag) { }
    public class_2487 method_38242() {
        class_2487 tag = new class_2487();
        method_11007(tag);
        return tag;
    }
}
