// Host stand-in, not part of the mod.
package dev.architectury.event;

/** The host fires the listeners. */
public class Event<T> {
    public final java.util.List<T> listeners = new java.util.ArrayList<>();

    public void register(T listener) { listeners.add(listener); }
}
