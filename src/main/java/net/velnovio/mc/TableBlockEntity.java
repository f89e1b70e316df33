package net.velnovio.mc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.IntUnaryOperator;

import net.velnovio.block.GamingTableBlockEntity;
import net.velnovio.game.GameSession;
import net.velnovio.game.TableConfig;
import net.velnovio.game.TableController;
import net.velnovio.game.TableSeat;
import net.velnovio.game.liarsdice.Bid;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

/**
 * The in-world body of one gaming table.
 *
 * <p>State rides the net two ways: a small public snapshot goes through vanilla's block-entity update
 * packet, and each player's own hand arrives only via {@code ModNetwork.sendHand}.</p>
 */
public class TableBlockEntity extends class_2586 {

    /** Server-side instances. Weak: chunk unload must stay harmless. */
    static final Set<TableBlockEntity> LOADED = Collections.newSetFromMap(new WeakHashMap<>());
    /** Client-side instances. */
    public static final Set<TableBlockEntity> CLIENT_LOADED = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Compared with the squared distance from the block centre, so no square root is needed; 36
     * means 6 blocks.
     */
    private static final double SEAT_RANGE_SQR = 36.0; // falling off your stool costs the seat (6 blocks)

    private GamingTableBlockEntity table;
    private int ticks;

    /**
     * Starts empty, so the first snapshot after load always differs and triggers a full resync.
     */
    private class_2487 lastSent = new class_2487();
    /**
     * The last hand pushed to each seated player, kept so a hand is sent only when it differs from
     * the last one sent.
     */
    private final Map<UUID, List<Integer>> sentHands = new HashMap<>();

    /** The last public snapshot received on the client; the HUD and keys read it. */
    private class_2487 clientState = new class_2487();

    /**
     * Requires at least one enabled game, or the iterator call throws.
     */
    public TableBlockEntity(class_2338 pos, class_2680 state) {
        super(ModRegistry.TABLE_BE.get(), pos, state);
        // Placeholder until saved data loads: the first enabled game.
        this.table = new GamingTableBlockEntity(TableConfig.get().enabledGames().iterator().next());
    }

    public GamingTableBlockEntity table() {
        return table;
    }

    public class_2487 clientState() {
        return clientState;
    }

    /** Draws from the world's random source. */
    IntUnaryOperator rng() {
        // Binds to the level's random source at call time, so call it only while the entity sits
        // in a level.
        return field_11863.method_8409()::method_43048;
    }

    // Register this instance with its side's loaded set once it is live in a level.
    @Override
    public void method_10996() {
        // Each side registers in its own set only, and only server instances get a payout sink.
        super.method_10996();
        if (field_11863 == null) {
            return;
        }
        if (field_11863.field_9236) {
            CLIENT_LOADED.add(this);
        } else {
            LOADED.add(this);
            bindSink();
        }
    }

    @Override
    public void method_11012() {
        super.method_11012();
        // Removing from both sets is harmless because each instance sits in at most one.
        LOADED.remove(this);
        CLIENT_LOADED.remove(this);
    }

    /**
     * Bound here and not only at the first tick, so payouts work as soon as the table is loaded.
     */
    private void bindSink() {
        // With no server yet, the sink stays unbound until a later call, and the once-a-second
        // tick retries.
        if (field_11863 != null && field_11863.method_8503() != null) {
            MinecraftServer server = field_11863.method_8503();
            table.getController().setPayoutSink((playerId, itemId, count) ->
                    RefundLedger.pay(server, playerId, itemId, count));
        }
    }

    // ── Server tick: one-second cadence. Public state rides the update packet, hands ride their own packet. ──

    static void serverTick(class_1937 level, class_2338 pos, class_2680 state, TableBlockEntity be) {
        // 20 calls make one pass, about once a second. The counter is not saved, so the cadence
        // restarts after a reload.
        if (++be.ticks < 20) {
            return;
        }
        be.ticks = 0;
        // Rebinding each pass keeps the sink on the current controller even after load swaps in a
        // new table.
        be.bindSink();
        TableController controller = be.table.getController();

        controller.tickSecond();

        // Before a round is under way, walking out of range (or logging off) gives up the seat.
        GameSession.State phase = controller.getPhase();
        if (phase == GameSession.State.WAITING_FOR_PLAYERS || phase == GameSession.State.BETTING) {
            for (TableSeat seat : be.table.getSession().getSeats()) {
                if (!seat.isOccupied()) {
                    continue;
                }
                // Null when the occupant is offline, which counts as leaving.
                class_3222 who = level.method_8503().method_3760().method_14602(seat.getOccupant());
                // Being in another dimension also counts as out of range.
                if (who == null || who.method_37908() != level
                        || who.method_19538().method_1025(pos.method_46558()) > SEAT_RANGE_SQR) {
                    controller.leave(seat.getOccupant());
                }
            }
        }

        // Called every pass whatever the phase; the controller decides whether a round actually
        // begins.
        controller.start(be.rng());

        // Only changed() advances lastSent, so an unchanged snapshot costs nothing but a hand
        // check.
        if (!be.publicTag().equals(be.lastSent)) {
            be.changed();
        } else {
            be.sendHands(); // hands can change while the public snapshot stays the same
        }
    }

    /** Persisted state changed (or someone needs to see it). Resyncs everyone watching, and hands too. */
    void changed() {
        method_5431();
        if (field_11863 == null || field_11863.field_9236) {
            return;
        }
        class_2487 now = publicTag();
        // A round just started: play a cue at the table.
        String inProgress = GameSession.State.IN_PROGRESS.name();
        // Depends on lastSent still holding the previous snapshot, so this check must run before
        // lastSent is overwritten.
        if (now.method_10558("phase").equals(inProgress) && !lastSent.method_10558("phase").equals(inProgress)) {
            switch (table.getSession().getGameType()) {
                case BLACKJACK -> field_11863.method_8396(null, field_11867, class_3417.field_17481,
                        class_3419.field_15245, 0.8f, 1.0f);
                case LIARS_DICE -> field_11863.method_8396(null, field_11867, class_3417.field_14658,
                        class_3419.field_15245, 0.5f, 1.4f);
                default -> { }
            }
        }
        lastSent = now;
        // A non-null log marks a finished round, which triggers the log line and the resolve
        // effects.
        String roundLog = table.getController().takeRoundLog();
        if (roundLog != null) {
            VelnoVio.LOGGER.info("[VelnoVio] Round at {} ({}): {}",
                    field_11867.method_23854(), table.getSession().getGameType(), roundLog);
            roundEnded(now.method_10558("result"));
        }
        class_2680 state = method_11010();
        // Passing the same state in and out changes nothing in the world; it only pushes the
        // update packet to watchers.
        field_11863.method_8413(field_11867, state, state, 2);
        sendHands();
    }

    /** Audio/particle payoff on resolve. */
    private void roundEnded(String result) {
        // Matched by substring on the result text; any result without one of these markers gets
        // the losing sound.
        boolean someoneWon = result.contains("pot_win") || result.contains("coin_")
                || result.contains("forfeit_win") || result.contains("bj_win") || result.contains("bj_blackjack");
        if (!someoneWon) {
            field_11863.method_8396(null, field_11867, class_3417.field_14624.comp_349(), class_3419.field_15245,
                    0.6f, 0.6f);
            return;
        }
        field_11863.method_8396(null, field_11867, class_3417.field_14709, class_3419.field_15245, 0.6f, 1.2f);
        // Particles are spawned only when the level is a server level.
        if (field_11863 instanceof class_3218 sl) {
            // Eight particles, centred on the block and 1.1 above its base.
            sl.method_14199(class_2398.field_11211, field_11867.method_10263() + 0.5,
                    field_11867.method_10264() + 1.1, field_11867.method_10260() + 0.5, 8, 0.35, 0.15, 0.35, 0.0);
        }
    }

    private void sendHands() {
        if (field_11863 == null || field_11863.method_8503() == null) {
            return;
        }
        TableController controller = table.getController();
        Set<UUID> seated = new HashSet<>();
        for (TableSeat seat : table.getSession().getSeats()) {
            if (!seat.isOccupied()) {
                continue;
            }
            UUID id = seat.getOccupant();
            seated.add(id);
            // Copied, so the stored entry cannot change with the controller's list and the
            // equality check stays meaningful.
            List<Integer> hand = List.copyOf(controller.getPrivateHand(id));
            class_3222 who = field_11863.method_8503().method_3760().method_14602(id);
            // Offline players lose their record, so their hand is sent again once they are back.
            if (who == null) {
                sentHands.remove(id);
            } else if (!hand.equals(sentHands.get(id))) {
                ModNetwork.sendHand(who, hand);
                sentHands.put(id, hand);
            }
        }
        // Dropping unseated players means that if one sits again, their hand is resent even when
        // it equals the old one.
        sentHands.keySet().retainAll(seated);
    }

    /**
     * The public snapshot, built from the controller's public view; private hands travel separately.
     */
    private class_2487 publicTag() {
        TableController c = table.getController();
        class_2487 tag = new class_2487();
        // The load path checks this key to tell a snapshot from saved data.
        tag.method_10556("pub", true); // marks a snapshot apart from saved data when loaded
        tag.method_10582("game", table.getSession().getGameType().name());
        tag.method_10582("phase", c.getPhase().name());

        TableController.PublicView view = c.getPublicView();
        class_2499 seats = new class_2499();
        for (TableSeat seat : table.getSession().getSeats()) {
            if (!seat.isOccupied()) {
                continue;
            }
            class_2487 s = new class_2487();
            UUID id = seat.getOccupant();
            s.method_10569("idx", seat.getSeatIndex());
            // Null or empty lists are left out, so the client sees the key as absent.
            putInts(s, "cards", view.cards().get(id));
            putInts(s, "dealer", view.dealer().get(id));
            putInts(s, "dice", view.dice().get(id));
            s.method_25927("id", id);
            s.method_10582("name", seat.getPlayerName() == null ? "?" : seat.getPlayerName());
            s.method_10556("ready", seat.isReady());
            s.method_10569("up", c.getDealerUpCard(seat.getOccupant()));
            seats.add(s);
        }
        tag.method_10566("seats", seats);

        tag.method_10569("round", view.round());
        tag.method_10569("coin", view.coin());
        UUID current = c.getCurrentPlayer();
        if (current != null) {
            tag.method_25927("current", current);
        }
        Bid bid = c.getCurrentBid();
        if (bid != null) {
            tag.method_10569("bidQ", bid.getQuantity());
            tag.method_10569("bidF", bid.getFaceValue());
        }
        tag.method_10569("timer", c.getTimerSeconds());
        if (c.getLastResult() != null) {
            tag.method_10582("result", c.getLastResult());
        }

        // The pot: what sits on the dais. Biggest pile by count, because that's what reads at a glance.
        String potItem = "";
        int potMax = 0;
        for (Map.Entry<String, Integer> e : table.getEscrow().getTotalPool().entrySet()) {
            if (e.getValue() > potMax) {
                potItem = e.getKey();
                potMax = e.getValue();
            }
        }
        tag.method_10582("potItem", potItem);
        tag.method_10569("potCount", table.getEscrow().getTotalItemCount());
        tag.method_10569("bank", table.getHouseBank().getBalance());
        return tag;
    }

    private static void putInts(class_2487 tag, String key, List<Integer> values) {
        if (values != null && !values.isEmpty()) {
            tag.method_10572(key, values);
        }
    }

    // ── net ──────────────────────────────────────────────────────────────────────────────────

    @Override
    public class_2487 method_16887() {
        // Only the public snapshot is sent, so private hands never reach clients through this
        // path.
        return publicTag();
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    protected void method_11007(class_2487 tag) {
        super.method_11007(tag);
        // The table's own stream format doubles as its save format.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            table.writeTo(out);
        } catch (IOException e) {
            // Rethrown unchecked because the overridden save method cannot declare IOException.
            throw new UncheckedIOException(e);
        }
        tag.method_10570("table", bytes.toByteArray());
    }

    @Override
    public void method_11014(class_2487 tag) {
        super.method_11014(tag);
        // Must be checked first, because a snapshot only replaces clientState and never touches
        // the table.
        if (tag.method_10545("pub")) {
            clientState = tag.method_10553();
            return;
        }
        // With no table data, the placeholder from the constructor stays.
        if (!tag.method_10545("table")) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(tag.method_10547("table")))) {
            table = GamingTableBlockEntity.readFrom(in);
            // The freshly read table has a new controller, so the sink must be bound again.
            bindSink();
        } catch (IOException e) {
            // On corrupt data, the error is logged and the previous table is kept rather than
            // failing the load.
            VelnoVio.LOGGER.error("[VelnoVio] Corrupt table data at {}", field_11867, e);
        }
    }
}
