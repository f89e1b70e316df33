package net.velnovio.network.s2c;

import java.io.*;
import java.util.*;

/** A player's own dice, sent to that player alone. */
public record PrivateHandSyncPacket(List<Integer> getDiceValues) {

	public void encode(DataOutputStream out) throws IOException {
		out.writeInt(getDiceValues.size());
		for (int value : getDiceValues) {
			out.writeInt(value);
		}
	}

	public static PrivateHandSyncPacket decode(DataInputStream in) throws IOException {
		List<Integer> values = new ArrayList<>();
		for (int n = in.readInt(); n > 0; n--) {
			values.add(in.readInt());
		}
		return new PrivateHandSyncPacket(values);
	}
}
