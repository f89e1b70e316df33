// Host stand-in, not part of the mod.
package net.minecraft;

import java.util.*;

public class class_1657 {
    public final UUID uuid;
    public final String name;
    public final List<class_1799> inventory = new ArrayList<>();
    public class_1937 level;
    public class_243 pos;
    public boolean sneaking;
    public class_1799 held;

    public class_1657(UUID uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public UUID method_5667() { return uuid; }
    public boolean method_5715() { return sneaking; }
    public class_1937 method_37908() { return level; }
    public class_243 method_19538() { return pos; }
    public class_2561 method_5477() { return () -> name; }
    public class_1799 method_5998(class_1268 hand) { return held; }
    public void method_7328(class_1799 stack, boolean thrown) { System.out.println("[drop] " + stack); }

    /** 36 stacks fit. */
    public boolean method_7270(class_1799 stack) {
        if (inventory.size() < 36) {
            inventory.add(new class_1799(stack.method_7909(), stack.method_7947()));
            stack.method_7939(0);
        }
        return stack.method_7960();
    }
}
