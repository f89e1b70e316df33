/*
 * Shared state of one table: four seats indexed 0 to 3, the chosen game, and the round state that
 * TableController reads and writes directly.
 */
package net.velnovio.game;

import java.util.*;
import java.util.stream.*;

public class GameSession {

	public enum State { WAITING_FOR_PLAYERS, BETTING, IN_PROGRESS }

	private final List<TableSeat> seats = IntStream.range(0, 4).mapToObj(TableSeat::new).toList();
	private GameType gameType;
	/**
	 * Only BETTING or IN_PROGRESS is ever stored here. WAITING_FOR_PLAYERS is derived by getPhase.
	 */
	State state = State.BETTING;

	public GameSession(GameType gameType) {
		this.gameType = gameType;
	}

	public List<TableSeat> getSeats() { return seats; }
	public GameType getGameType() { return gameType; }
	public void setGameType(GameType gameType) { this.gameType = gameType; }
}
