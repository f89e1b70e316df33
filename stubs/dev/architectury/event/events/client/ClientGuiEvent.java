// Host stand-in, not part of the mod.
package dev.architectury.event.events.client;

public interface ClientGuiEvent {
    dev.architectury.event.Event<RenderHud> RENDER_HUD = new dev.architectury.event.Event<>();

    interface RenderHud {
        void renderHud(net.minecraft.class_332 graphics, float tickDelta);
    }
}
