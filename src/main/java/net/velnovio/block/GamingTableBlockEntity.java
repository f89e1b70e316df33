/*
 * Holds one table's session, escrow, house bank and the controller built over those same three
 * objects, and saves or restores them as a byte stream. The format is the game name, the bank
 * balance, then for each seat an occupant string followed by that occupant's staked items as id
 * and count pairs. readFrom must read fields in exactly the order writeTo writes them.
 */
package net.velnovio.block;

import java.io.*;
import java.util.*;
import net.velnovio.game.*;

public class GamingTableBlockEntity {

	private final GameSession session;
	private final Escrow escrow = new Escrow();
	private final HouseBank houseBank = new HouseBank();
	private final TableController controller;

	public GamingTableBlockEntity(GameType gameType) {
		session = new GameSession(gameType);
		controller = new TableController(session, escrow, houseBank);
	}

	public TableController getController() { return controller; }
	public GameSession getSession() { return session; }
	public Escrow getEscrow() { return escrow; }
	public HouseBank getHouseBank() { return houseBank; }

	public void writeTo(DataOutputStream out) throws IOException {
		out.writeUTF(session.getGameType().name());
		out.writeInt(houseBank.getBalance());
		for (TableSeat seat : session.getSeats()) {
			// An empty seat writes an empty string. An occupied seat writes its UUID and name
			// joined by one space.
			out.writeUTF(seat.isOccupied() ? seat.getOccupant() + " " + seat.getPlayerName() : "");
			Map<String, Integer> stake = escrow.getStakes().getOrDefault(seat.getOccupant(), Map.of());
			out.writeInt(stake.size());
			for (Map.Entry<String, Integer> item : stake.entrySet()) {
				out.writeUTF(item.getKey());
				out.writeInt(item.getValue());
			}
		}
	}

	public static GamingTableBlockEntity readFrom(DataInputStream in) throws IOException {
		try {
			GamingTableBlockEntity table = new GamingTableBlockEntity(GameType.valueOf(in.readUTF()));
			// The new bank starts at 0, so depositing the saved value restores the balance
			// exactly.
			table.houseBank.deposit(in.readInt());
			for (TableSeat seat : table.session.getSeats()) {
				// The limit of 2 keeps any spaces inside the player name. An empty string splits
				// to a single element, so the seat stays empty.
				String[] occupant = in.readUTF().split(" ", 2);
				for (int items = in.readInt(); items > 0; items--) {
					table.escrow.add(UUID.fromString(occupant[0]), in.readUTF(), in.readInt());
				}
				if (occupant.length == 2) {
					seat.sit(UUID.fromString(occupant[0]), occupant[1]);
				}
			}
			return table;
		} catch (IllegalArgumentException e) {
			throw new IOException(e);
		}
	}
}
