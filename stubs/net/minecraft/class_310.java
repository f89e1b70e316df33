// Host stand-in, not part of the mod.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_327 field_1772 = new class_327();
    public class_746 field_1724;
    public class_1937 field_1687;

    public static class_310 method_1551() { return INSTANCE; }
    public class_918 method_1480() { return new class_918(); }
}
