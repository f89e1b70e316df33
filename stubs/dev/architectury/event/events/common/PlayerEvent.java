// Host stand-in, not part of the mod.
package dev.architectury.event.events.common;

public interface PlayerEvent {
    dev.architectury.event.Event<PlayerJoin> PLAYER_JOIN = new dev.architectury.event.Event<>();

    interface PlayerJoin {
        void join(net.minecraft.class_3222 player);
    }
}
