// Host stand-in, not part of the mod.
package net.minecraft;

public class class_332 {
    public int method_25303(class_327 font, String text, int x, int y, int color) {
        System.out.println("[HUD] " + text);
        return x;
    }
}
