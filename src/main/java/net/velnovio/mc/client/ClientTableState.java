/*
 * Client values for the Liar's Dice HUD line: the local dice and a proposed bid. The proposed
 * quantity stays at least 1, and the face stays 1-6, wrapping when changed.
 */
package net.velnovio.mc.client;

import java.util.*;

final class ClientTableState {

	static List<Integer> hand = List.of();
	static int pendingQty = 1;
	static int pendingFace = 1;
	private static int seenBid = -1;

	static void observeBid(int qty, int face) {
		// qty * 8 + face identifies the bid, so only a new bid resets the proposal. For example,
		// 3x6 proposes 4x1 and 3x2 proposes 3x3.
		if (qty * 8 + face != seenBid) {
			seenBid = qty * 8 + face;
			pendingQty = face < 6 ? Math.max(qty, 1) : qty + 1;
			pendingFace = face % 6 + 1;
		}
	}

	static void changeQty(int delta) {
		pendingQty = Math.max(1, pendingQty + delta);
	}

	static void changeFace(int delta) {
		pendingFace = Math.floorMod(pendingFace - 1 + delta, 6) + 1;
	}
}
