// Host stand-in, not part of the mod.
package net.minecraft;

public interface class_827<T extends class_2586> {
    void method_3569(T be, float tickDelta, class_4587 pose, class_4597 buffers, int light, int overlay);
}
