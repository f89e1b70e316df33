// Host stand-in, not part of the mod.
package net.minecraft;

public interface class_2343 {
    class_2586 method_10123(class_2338 pos, class_2680 state);
    <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type);
}
