// Host stand-in, not part of the mod.
package net.minecraft;

public class class_2248 {
    public class_2248(class_2251 settings) { }
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }
    }
}
