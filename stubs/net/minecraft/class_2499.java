// Host stand-in, not part of the mod.
package net.minecraft;

public class class_2499 extends java.util.ArrayList<class_2520> implements class_2520 {
    public class_2487 method_10602(int index) { return (class_2487) get(index); }
}
