/*
 * The table block: it creates a TableBlockEntity, gives a ticker only where level.field_9236 is
 * false, and handles interaction on that same side. With method_5715 true and every seat empty, an
 * interaction switches the game. Otherwise it seats the player, or stakes a seated player's
 * non-empty held stack.
 */
package net.velnovio.mc;

import java.util.*;
import net.velnovio.game.*;
import net.minecraft.*;

public class TableBlock extends class_2248 implements class_2343 {

	public TableBlock(class_2251 settings) {
		super(settings);
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new TableBlockEntity(pos, state);
	}

	@Override
	public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
		return level.field_9236 ? null : (l, pos, s, be) -> TableBlockEntity.serverTick(l, pos, s, (TableBlockEntity) be);
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player,
			class_1268 hand, class_3965 hit) {
		if (!level.field_9236 && level.method_8321(pos) instanceof TableBlockEntity be) {
			GameSession session = be.table().getSession();
			UUID id = player.method_5667();
			class_1799 stack = player.method_5998(hand);
			if (player.method_5715() && session.getSeats().stream().noneMatch(TableSeat::isOccupied)) {
				List<GameType> games = List.copyOf(TableConfig.get().enabledGames());
				// Cycles through enabled games in enum order; with all three enabled, COIN_FLIP
				// wraps to BLACKJACK. A game missing from the list gives index -1, which selects
				// the first.
				session.setGameType(games.get((games.indexOf(session.getGameType()) + 1) % games.size()));
			} else if (!be.table().getController().join(id, player.method_5477().getString())
					&& !stack.method_7960() && be.table().getController().bet(id,
							class_7923.field_41178.method_10221(stack.method_7909()).toString(), stack.method_7947())) {
				// Reached only when join fails, as it does for a player already seated. The stack
				// is emptied only if bet accepted it, so a rejected stake stays in hand.
				stack.method_7939(0);
			}
			be.changed();
		}
		return class_1269.field_5812;
	}
}
