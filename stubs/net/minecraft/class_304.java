// Host stand-in, not part of the mod.
package net.minecraft;

public class class_304 {
    public final int code;
    public int clicks;

    public class_304(String name, class_3675.class_307 type, int code, String category) { this.code = code; }
    public boolean method_1436() { return clicks > 0 && clicks-- > 0; }
}
