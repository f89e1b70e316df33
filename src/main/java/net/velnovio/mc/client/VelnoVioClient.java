/*
 * Client-side wiring for the tables: it registers seven key mappings, the HUD renderer, a per-tick
 * handler and a receiver for the player's private hand. Each client tick reads the public snapshot
 * of the table returned by TableHud.seatedTable. It refreshes the bid floor in ClientTableState,
 * then drains every queued key press into either a pending-bid adjustment or an action packet for
 * the server. Which action a key sends depends only on the snapshot's "phase" and "game" strings.
 * The private hand arrives separately on PRIVATE_HAND and is stored in ClientTableState.hand.
 */
package net.velnovio.mc.client;

import dev.architectury.event.events.client.ClientGuiEvent;
import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.networking.NetworkManager;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;

import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import net.velnovio.mc.ModNetwork;
import net.velnovio.mc.ModRegistry;
import net.velnovio.mc.TableBlockEntity;
import net.velnovio.network.c2s.GameActionPacket;
import net.velnovio.network.s2c.PrivateHandSyncPacket;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

/** Client wiring: key mappings, the HUD, the private-hand receiver and the table renderer. */
public final class VelnoVioClient {

    // Defaults: G = primary (Ready/Bid/Hit/Call), H = secondary (Liar/Stand/Call), J = double.
    // The arrow keys adjust the pending bid's quantity (up/down) and face (right/left).
    static final String CATEGORY = "key.categories.velnovio";
    /**
     * Key codes are GLFW codes: G, H, J, then up, down, right and left arrows. Translation keys
     * are "key.velnovio." plus the name.
     */
    static final class_304 PRIMARY = key("primary", 71);
    static final class_304 SECONDARY = key("secondary", 72);
    static final class_304 DOUBLE = key("double", 74);
    static final class_304 QTY_UP = key("bid_up", 265);
    static final class_304 QTY_DOWN = key("bid_down", 264);
    static final class_304 FACE_UP = key("face_up", 262);
    static final class_304 FACE_DOWN = key("face_down", 263);

    /**
     * Only mappings listed here are registered by init, so a new key must be added both as a
     * constant and to this array.
     */
    private static final class_304[] KEYS = {
            PRIMARY, SECONDARY, DOUBLE, QTY_UP, QTY_DOWN, FACE_UP, FACE_DOWN
    };

    private VelnoVioClient() {
    }

    private static class_304 key(String name, int glfwKey) {
        return new class_304("key.velnovio." + name, class_3675.class_307.field_1668,
                glfwKey, CATEGORY);
    }

    /**
     * Key mappings are registered before the tick hook that polls them, and the receiver goes
     * last.
     */
    public static void init() {
        for (class_304 key : KEYS) {
            KeyMappingRegistry.register(key);
        }
        ClientGuiEvent.RENDER_HUD.register(TableHud::render);
        ClientTickEvent.CLIENT_POST.register(VelnoVioClient::tick);
        // The player's own hand: pushed on change, kept in class statics.
        NetworkManager.registerReceiver(NetworkManager.Side.S2C, ModNetwork.PRIVATE_HAND, (buf, ctx) -> {
            // A null result from decoding drops the packet and leaves the previous hand in place.
            PrivateHandSyncPacket packet = ModNetwork.decode(buf, PrivateHandSyncPacket::decode);
            if (packet != null) {
                // Queued onto the client thread so the static hand is replaced there, not from the
                // network thread.
                ctx.queue(() -> ClientTableState.hand = packet.getDiceValues());
            }
        });
    }

    /** Registers the table's block entity renderer. */
    public static void registerRenderers() {
        BlockEntityRendererRegistry.register(ModRegistry.TABLE_BE.get(), TablePotBer::new);
    }

    // ── keys ────────────────────────────────────────────────────────────────────────────────

    private static void tick(class_310 client) {
        // Without a player there is no table, so the snapshot is null and every press below is
        // discarded.
        TableBlockEntity be = client.field_1724 == null ? null : TableHud.seatedTable(client);
        class_2487 s = be == null ? null : be.clientState();

        // Keep the bid floor fresh so pending adjustments anchor correctly.
        if (s != null && s.method_10545("bidQ")) {
            ClientTableState.observeBid(s.method_10550("bidQ"), s.method_10550("bidF"));
        } else if (s != null) {
            ClientTableState.observeBid(0, 0); // no bid on the table
        }

        // Each call consumes one queued press, so the loop handles all presses since the last
        // tick. With no snapshot the presses are still consumed and lost rather than kept for
        // later.
        while (QTY_UP.method_1436()) {
            if (s != null) {
                ClientTableState.changeQty(1);
            }
        }
        while (QTY_DOWN.method_1436()) {
            if (s != null) {
                ClientTableState.changeQty(-1);
            }
        }
        while (FACE_UP.method_1436()) {
            if (s != null) {
                ClientTableState.changeFace(1);
            }
        }
        while (FACE_DOWN.method_1436()) {
            if (s != null) {
                ClientTableState.changeFace(-1);
            }
        }

        // Outside a round the primary key sends "ready" for any game type.
        while (PRIMARY.method_1436()) {
            if (s != null) {
                primary(s);
            }
        }
        while (SECONDARY.method_1436()) {
            if (s != null) {
                secondary(s);
            }
        }
        while (DOUBLE.method_1436()) {
            // Double is only sent during an in-progress blackjack round; otherwise the press is
            // dropped.
            if (s != null && inGame(s, "BLACKJACK")) {
                send("double");
            }
        }
    }

    private static boolean inGame(class_2487 s, String game) {
        return s.method_10558("phase").equals("IN_PROGRESS") && s.method_10558("game").equals(game);
    }

    private static void primary(class_2487 s) {
        if (!s.method_10558("phase").equals("IN_PROGRESS")) {
            send("ready");
            return;
        }
        switch (s.method_10558("game")) {
            // The pending values are sent as two parameters, e.g. quantity 3 and face 5 give
            // params [3, 5].
            case "LIARS_DICE" -> send("bid", ClientTableState.pendingQty, ClientTableState.pendingFace);
            case "BLACKJACK" -> send("hit");
            // The coin call is 0 on the primary key and 1 on the secondary key.
            case "COIN_FLIP" -> send("call", 0);
            default -> { }
        }
    }

    private static void secondary(class_2487 s) {
        if (!s.method_10558("phase").equals("IN_PROGRESS")) {
            return; // nothing to do outside a round
        }
        switch (s.method_10558("game")) {
            case "LIARS_DICE" -> send("liar");
            case "BLACKJACK" -> send("stand");
            case "COIN_FLIP" -> send("call", 1);
            default -> { }
        }
    }

    /**
     * The parameters are boxed into a list, so send("call", 1) encodes type "call" with [1], and
     * send("hit") encodes an empty list.
     */
    private static void send(String type, int... params) {
        class_2540 out = new class_2540(Unpooled.buffer());
        try (DataOutputStream stream = new DataOutputStream(new ByteBufOutputStream(out))) {
            new GameActionPacket(type, Arrays.stream(params).boxed().toList()).encode(stream);
        } catch (IOException e) {
            // An encoding failure returns before sending, so the action is silently lost.
            return;
        }
        NetworkManager.sendToServer(ModNetwork.GAME_ACTION, out);
    }
}
