/*
 * A client action: a type word and integer parameters. It is written as a UTF string, a count,
 * then each int, and decode reads them back in the same order.
 */
package net.velnovio.network.c2s;

import java.io.*;
import java.util.*;

public record GameActionPacket(String type, List<Integer> params) {

	public void encode(DataOutputStream out) throws IOException {
		out.writeUTF(type);
		out.writeInt(params.size());
		for (int param : params) {
			out.writeInt(param);
		}
	}

	public static GameActionPacket decode(DataInputStream in) throws IOException {
		String type = in.readUTF();
		List<Integer> params = new ArrayList<>();
		// A count of zero or less reads no ints.
		for (int n = in.readInt(); n > 0; n--) {
			params.add(in.readInt());
		}
		return new GameActionPacket(type, params);
	}
}
