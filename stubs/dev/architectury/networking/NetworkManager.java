// Host stand-in, not part of the mod.
package dev.architectury.networking;

import java.util.*;
import net.minecraft.*;

/** Delivers packets between the server and the local client. */
public final class NetworkManager {
    public enum Side { S2C, C2S }

    public interface NetworkReceiver {
        void receive(class_2540 buf, PacketContext context);
    }

    public record PacketContext(class_1657 getPlayer) {
        public void queue(Runnable task) { task.run(); }
    }

    private static final Map<String, NetworkReceiver> RECEIVERS = new HashMap<>();
    /** The local client's player on the server; the host sets it. */
    public static class_3222 serverPlayer;

    public static void registerReceiver(Side side, class_2960 id, NetworkReceiver receiver) { RECEIVERS.put(side + " " + id, receiver); }
    public static void sendToServer(class_2960 id, class_2540 buf) { deliver(Side.C2S, id, buf, serverPlayer); }
    public static void sendToPlayer(class_3222 player, class_2960 id, class_2540 buf) {
        if (player == serverPlayer) {
            deliver(Side.S2C, id, buf, class_310.method_1551().field_1724);
        }
    }

    public static void deliver(Side side, class_2960 id, class_2540 buf, class_1657 player) {
        RECEIVERS.get(side + " " + id).receive(buf, new PacketContext(player));
    }
}
