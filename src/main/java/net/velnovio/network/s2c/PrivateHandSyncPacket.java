/*
 * Carries a player's dice values by reusing GameActionPacket's format with the type "hand". decode
 * reads that format and ignores the type word.
 */
package net.velnovio.network.s2c;

import java.io.*;
import java.util.*;
import net.velnovio.network.c2s.GameActionPacket;

public record PrivateHandSyncPacket(List<Integer> getDiceValues) {

	public void encode(DataOutputStream out) throws IOException {
		new GameActionPacket("hand", getDiceValues).encode(out);
	}

	public static PrivateHandSyncPacket decode(DataInputStream in) throws IOException {
		return new PrivateHandSyncPacket(GameActionPacket.decode(in).params());
	}
}
