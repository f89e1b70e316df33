// Host stand-in, not part of the mod.
package dev.architectury.event.events.client;

public interface ClientTickEvent {
    dev.architectury.event.Event<Client> CLIENT_POST = new dev.architectury.event.Event<>();

    interface Client {
        void tick(net.minecraft.class_310 client);
    }
}
