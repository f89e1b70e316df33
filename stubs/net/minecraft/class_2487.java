// Host stand-in, not part of the mod.
package net.minecraft;

import java.util.*;

/** Compares by content. */
public class class_2487 extends HashMap<String, Object> implements class_2520 {
    public void method_10556(String key, boolean value) { put(key, value); }
    public void method_10582(String key, String value) { put(key, value); }
    public void method_10569(String key, int value) { put(key, value); }
    public void method_10572(String key, List<Integer> value) { put(key, List.copyOf(value)); }
    public void method_25927(String key, UUID value) { put(key, value); }
    public void method_10566(String key, class_2520 value) { put(key, value); }
    public void method_10570(String key, byte[] value) { put(key, value); }
    public boolean method_10545(String key) { return containsKey(key); }
    public boolean method_25928(String key) { return get(key) instanceof UUID; }
    public String method_10558(String key) { return (String) getOrDefault(key, ""); }
    public int method_10550(String key) { return (int) getOrDefault(key, 0); }
    public boolean method_10577(String key) { return (boolean) getOrDefault(key, false); }
    public UUID method_25926(String key) { return (UUID) get(key); }
    public byte[] method_10547(String key) { return (byte[]) getOrDefault(key, new byte[0]); }
    public class_2499 method_10554(String key, int type) { return (class_2499) getOrDefault(key, new class_2499()); }
    public int[] method_10561(String key) { return ((List<?>) getOrDefault(key, List.of())).stream().mapToInt(v -> (int) v).toArray(); }
    public class_2487 method_10553() { return (class_2487) clone(); }
}
