/*
 * Records item counts owed to each player UUID, merging repeats (2 then 3 of one item gives 5),
 * and hands them over as stacks. pay delivers at once when the server lookup finds the player.
 * Otherwise payOwed delivers when the player next joins.
 */
package net.velnovio.mc;

import java.util.*;
import net.minecraft.*;
import net.minecraft.server.*;

final class RefundLedger {

	private static final Map<UUID, Map<String, Integer>> OWED = new HashMap<>();

	static void pay(MinecraftServer server, UUID playerId, String itemId, int count) {
		OWED.computeIfAbsent(playerId, k -> new HashMap<>()).merge(itemId, count, Integer::sum);
		class_3222 player = server.method_3760().method_14602(playerId);
		if (player != null) {
			payOwed(player);
		}
	}

	static void payOwed(class_3222 player) {
		// The debt is removed before delivery, so it is given out once even if payOwed runs again.
		Map<String, Integer> owed = OWED.remove(player.method_5667());
		if (owed != null) {
			owed.forEach((itemId, count) -> {
				class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(itemId)), count);
				if (!player.method_7270(stack)) {
					player.method_7328(stack, false);
				}
			});
		}
	}
}
