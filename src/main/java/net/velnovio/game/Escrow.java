/*
 * Keeps each player's staked items, keyed by player and then by item id, in insertion order. Bets
 * merge into it, and settlement empties it through take or clear.
 */
package net.velnovio.game;

import java.util.*;

public class Escrow {

	private final Map<UUID, Map<String, Integer>> stakes = new LinkedHashMap<>();

	public Map<UUID, Map<String, Integer>> getStakes() { return stakes; }
	/**
	 * A player with no stake gets an empty immutable map, so callers can iterate without a null
	 * check.
	 */
	public Map<String, Integer> take(UUID playerId) { return Objects.requireNonNullElse(stakes.remove(playerId), Map.of()); }
	public int getTotalItemCount() { return getTotalPool().values().stream().mapToInt(n -> n).sum(); }
	public void clear() { stakes.clear(); }

	public void add(UUID playerId, String itemId, int count) {
		stakes.computeIfAbsent(playerId, k -> new LinkedHashMap<>()).merge(itemId, count, Integer::sum);
	}

	public Map<String, Integer> getTotalPool() {
		Map<String, Integer> pool = new LinkedHashMap<>();
		stakes.values().forEach(stake -> stake.forEach((item, count) -> pool.merge(item, count, Integer::sum)));
		return pool;
	}
}
