// Host stand-in, not part of the mod.
package net.minecraft;

public interface class_5558<T extends class_2586> {
    void tick(class_1937 level, class_2338 pos, class_2680 state, T be);
}
