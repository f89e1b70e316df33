// Host stand-in, not part of the mod.
package net.minecraft;

import java.util.*;

/** Every id names an item, made on first use. */
public class class_2378<T> {
    private final Map<class_2960, class_1792> byId = new HashMap<>();
    private final Map<class_1792, class_2960> ids = new HashMap<>();

    public class_2960 method_10221(T value) { return ids.get(value); }
    public class_1792 method_10223(class_2960 id) {
        ids.putIfAbsent(byId.computeIfAbsent(id, key -> new class_1792(null)), id);
        return byId.get(id);
    }
}
