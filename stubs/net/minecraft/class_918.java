// Host stand-in, not part of the mod.
package net.minecraft;

public class class_918 {
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 pose, class_4597 buffers, class_1937 level, int seed) {
        System.out.println("[render] " + stack);
    }
}
