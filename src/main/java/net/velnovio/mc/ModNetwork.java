/*
 * Registers the receiver for game actions and sends private dice hands, converting between
 * DataOutput/DataInput packet code and class_2540 buffers. An action is decoded as it arrives,
 * then queued. The queued task finds the first loaded table whose seats include the sender's UUID,
 * hands the action to that table's controller, and calls changed(). encode rethrows failures
 * unchecked, while decode returns null instead.
 */
package net.velnovio.mc;

import dev.architectury.networking.NetworkManager;
import io.netty.buffer.*;
import java.io.*;
import java.util.*;
import net.velnovio.network.c2s.GameActionPacket;
import net.velnovio.network.s2c.PrivateHandSyncPacket;
import net.minecraft.*;

public final class ModNetwork {

	public static final class_2960 PRIVATE_HAND = new class_2960(VelnoVio.MOD_ID, "private_hand");
	public static final class_2960 GAME_ACTION = new class_2960(VelnoVio.MOD_ID, "game_action");

	public interface Decoder<T> {
		T decode(DataInputStream in) throws IOException;
	}

	public interface Encoder {
		void encode(DataOutputStream out) throws IOException;
	}

	static void register() {
		NetworkManager.registerReceiver(NetworkManager.Side.C2S, GAME_ACTION, (buf, ctx) -> {
			GameActionPacket packet = decode(buf, GameActionPacket::decode);
			UUID id = ctx.getPlayer().method_5667();
			// packet is null when decoding failed, and the filter then matches no table, so a
			// malformed action is dropped.
			ctx.queue(() -> TableBlockEntity.LOADED.stream().filter(be -> packet != null && be.table().getSession()
					.getSeats().stream().anyMatch(s -> id.equals(s.getOccupant()))).findFirst().ifPresent(be -> {
						be.table().getController().act(id, packet.type(), packet.params());
						be.changed();
					}));
		});
	}

	static void sendHand(class_3222 player, List<Integer> hand) {
		NetworkManager.sendToPlayer(player, PRIVATE_HAND, encode(new PrivateHandSyncPacket(hand)::encode));
	}

	public static class_2540 encode(Encoder packet) {
		class_2540 buf = new class_2540(Unpooled.buffer());
		try (DataOutputStream out = new DataOutputStream(new ByteBufOutputStream(buf))) {
			packet.encode(out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return buf;
	}

	public static <T> T decode(class_2540 buf, Decoder<T> decoder) {
		try (DataInputStream in = new DataInputStream(new ByteBufInputStream(buf))) {
			return decoder.decode(in);
		} catch (IOException e) {
			// Any read failure, including a buffer too short for the next int, yields null rather
			// than an exception.
			return null;
		}
	}
}
