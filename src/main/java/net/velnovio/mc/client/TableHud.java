/*
 * Draws a text overlay for the table the local player sits at, read entirely from that block
 * entity's clientState tag. It shows a header with game, phase, timer, pot and bank, then one line
 * per seat. For Liar's Dice it adds a line with the table bid, the proposed bid and the player's
 * own dice.
 */
package net.velnovio.mc.client;

import java.util.*;
import net.velnovio.mc.TableBlockEntity;
import net.minecraft.*;

final class TableHud {

	static void render(class_332 graphics, float tickDelta) {
		class_310 client = class_310.method_1551();
		TableBlockEntity be = seatedTable(client);
		if (be == null) {
			return;
		}
		class_2487 s = be.clientState();
		List<String> lines = new ArrayList<>(List.of(s.method_10558("game") + " " + s.method_10558("phase") + " "
				+ s.method_10550("timer") + "s, pot " + s.method_10550("potCount") + " " + s.method_10558("potItem")
				+ ", bank " + s.method_10550("bank") + " " + s.method_10558("result")));
		for (class_2487 seat : seats(s)) {
			// "> " marks the seat whose id equals the tag's current entry. Dealer values are shown
			// when the seat tag has them; otherwise the up value is shown if it is above zero.
			lines.add((s.method_25928("current") && s.method_25926("current").equals(seat.method_25926("id")) ? "> " : "  ")
					+ seat.method_10558("name") + (seat.method_10577("ready") ? " (ready)" : "") + ints(seat, "cards")
					+ (seat.method_10545("dealer") ? ints(seat, "dealer") : seat.method_10550("up") > 0 ? " up "
					+ seat.method_10550("up") : "") + ints(seat, "dice"));
		}
		if (s.method_10558("game").equals("LIARS_DICE")) {
			lines.add("Bid " + s.method_10550("bidQ") + "x" + s.method_10550("bidF") + ", yours " + ClientTableState.pendingQty
					+ "x" + ClientTableState.pendingFace + ", dice " + ClientTableState.hand);
		}
		for (int i = 0; i < lines.size(); i++) {
			graphics.method_25303(client.field_1772, lines.get(i), 4, 4 + 10 * i, 0xFFFFFF);
		}
	}

	private static String ints(class_2487 seat, String key) {
		return seat.method_10545(key) ? " " + key + " " + Arrays.toString(seat.method_10561(key)) : "";
	}

	private static List<class_2487> seats(class_2487 state) {
		return state.method_10554("seats", class_2520.field_33260).stream().map(class_2487.class::cast).toList();
	}

	static TableBlockEntity seatedTable(class_310 client) {
		// The first client-loaded table whose seats list the local player's UUID is chosen. With
		// no local player, every table is filtered out.
		return TableBlockEntity.CLIENT_LOADED.stream().filter(be -> client.field_1724 != null && seats(be.clientState())
				.stream().anyMatch(seat -> client.field_1724.method_5667().equals(seat.method_25926("id")))).findFirst().orElse(null);
	}
}
