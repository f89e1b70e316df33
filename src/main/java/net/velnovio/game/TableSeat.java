/*
 * One of a table's four seats, holding an occupant UUID, a name and a ready flag. sit(null, null)
 * empties the seat, and every sit clears ready, so a newly seated player must ready again.
 */
package net.velnovio.game;

import java.util.UUID;

public class TableSeat {

	private final int seatIndex;
	private UUID occupant;
	private String playerName;
	private boolean ready;

	TableSeat(int seatIndex) {
		this.seatIndex = seatIndex;
	}

	public int getSeatIndex() { return seatIndex; }
	public boolean isOccupied() { return occupant != null; }
	public UUID getOccupant() { return occupant; }
	public String getPlayerName() { return playerName; }
	public boolean isReady() { return ready; }
	public void setReady(boolean ready) { this.ready = ready; }

	public void sit(UUID occupant, String playerName) {
		this.occupant = occupant;
		this.playerName = playerName;
		ready = false;
	}
}
