/*
 * Runs rounds over a GameSession, Escrow and HouseBank shared with its owner. Players join and bet
 * while betting, then act with "ready"; start(rng) deals, and tickSecond counts down a 30-second
 * timer while moves arrive through act. Every round ends in settle, which sends stakes to the bank
 * or returns them with winnings drawn from it. end then keeps the log as lastResult and reopens
 * betting.
 */
package net.velnovio.game;

import java.util.*;
import java.util.function.IntUnaryOperator;
import net.velnovio.game.GameSession.State;
import net.velnovio.game.liarsdice.Bid;

/** A table's rounds: seats, stakes, the three games, the timer and payouts. */
public class TableController {

	public interface PayoutSink {
		void pay(UUID playerId, String itemId, int count);
	}

	public record PublicView(Map<UUID, List<Integer>> cards, Map<UUID, List<Integer>> dealer,
			Map<UUID, List<Integer>> dice, int round, int coin) {
	}

	private final GameSession session;
	private final Escrow escrow;
	private final HouseBank bank;
	private PayoutSink sink;
	private IntUnaryOperator rng;
	/**
	 * Per-player round data: the player's own cards, a separate dealer hand, and five dice. start
	 * clears these maps; end leaves them in place.
	 */
	private final Map<UUID, List<Integer>> cards = new HashMap<>(), dealer = new HashMap<>(), dice = new HashMap<>();
	private final Map<UUID, Integer> calls = new HashMap<>();
	private final Set<UUID> closed = new HashSet<>(), doubled = new HashSet<>();
	private UUID current, bidder;
	private Bid bid;
	/**
	 * coin is -1 until the first flip and afterwards keeps the last result.
	 */
	private int round, coin = -1, timer;
	private String lastResult, roundLog;

	public TableController(GameSession session, Escrow escrow, HouseBank bank) {
		this.session = session;
		this.escrow = escrow;
		this.bank = bank;
	}

	public void setPayoutSink(PayoutSink sink) { this.sink = sink; }
	public List<Integer> getPrivateHand(UUID playerId) { return dice.getOrDefault(playerId, List.of()); }
	public int getDealerUpCard(UUID playerId) { return dealer.getOrDefault(playerId, List.of(0)).get(0); }
	public UUID getCurrentPlayer() { return current; }
	public Bid getCurrentBid() { return bid; }
	public int getTimerSeconds() { return timer; }
	public String getLastResult() { return lastResult; }

	/**
	 * Only IN_PROGRESS is stored. Otherwise, too few seated players reads as WAITING_FOR_PLAYERS:
	 * fewer than 2 for Liar's Dice, fewer than 1 for the other games.
	 */
	public State getPhase() {
		return session.state == State.IN_PROGRESS ? State.IN_PROGRESS
				: seated().size() < (session.getGameType() == GameType.LIARS_DICE ? 2 : 1) ? State.WAITING_FOR_PLAYERS
				: State.BETTING;
	}

	public PublicView getPublicView() {
		boolean open = getPhase() != State.IN_PROGRESS;
		// Dealer hands and dice are hidden only mid-round. After end, the live maps reveal them.
		return new PublicView(cards, open ? dealer : Map.of(), open ? dice : Map.of(), round, coin);
	}

	public String takeRoundLog() {
		String log = roundLog;
		roundLog = null;
		return log;
	}

	public boolean join(UUID playerId, String name) {
		// seatOf(null) finds the first empty seat, since Objects.equals(null, null) is true.
		TableSeat free = seatOf(null);
		if (getPhase() == State.IN_PROGRESS || seatOf(playerId) != null || free == null) {
			return false;
		}
		free.sit(playerId, name);
		return true;
	}

	public boolean bet(UUID playerId, String itemId, int count) {
		TableSeat seat = seatOf(playerId);
		// Betting needs the BETTING phase (not WAITING_FOR_PLAYERS) and a seat not yet ready.
		// Repeat bets of the same item add up.
		if (seat == null || seat.isReady() || getPhase() != State.BETTING || count <= 0) {
			return false;
		}
		escrow.add(playerId, itemId, count);
		return true;
	}

	public void leave(UUID playerId) {
		escrow.take(playerId).forEach((item, count) -> pay(playerId, item, count));
		seatOf(playerId).sit(null, null);
	}

	public void act(UUID playerId, String type, List<Integer> params) {
		TableSeat seat = seatOf(playerId);
		GameType game = session.getGameType();
		if (seat == null) {
			return;
		} else if (getPhase() != State.IN_PROGRESS) {
			// Outside a round, an action can only set ready. Nothing in this method clears it.
			seat.setReady(seat.isReady() || type.equals("ready"));
		} else if (game == GameType.BLACKJACK && !closed.contains(playerId)) {
			blackjack(playerId, type);
		} else if (game == GameType.LIARS_DICE && playerId.equals(current)) {
			liarsDice(playerId, type, params);
		} else if (game == GameType.COIN_FLIP && type.equals("call") && params.size() == 1 && params.get(0) >= 0
				&& params.get(0) <= 1 && calls.putIfAbsent(playerId, params.get(0)) == null
				&& calls.size() == seated().size()) {
			// Reached only for a call of 0 or 1. A player's first call sticks, and the flip
			// happens as soon as every seated player has called.
			flip();
		}
	}

	public void start(IntUnaryOperator rng) {
		List<UUID> players = seated();
		GameType game = session.getGameType();
		// A single unready occupied seat makes this call do nothing.
		if (getPhase() != State.BETTING || session.getSeats().stream().anyMatch(s -> s.isOccupied() && !s.isReady())) {
			return;
		}
		// rng(n) must return 0 to n-1. draw adds 1, giving cards 1-13 and dice 1-6, and flip reads
		// 0 or 1 directly.
		this.rng = rng;
		round++;
		timer = 30;
		lastResult = roundLog = null;
		bid = null;
		List.of(cards, dealer, dice, calls).forEach(Map::clear);
		closed.clear();
		doubled.clear();
		session.state = State.IN_PROGRESS;
		for (UUID id : players) {
			if (game == GameType.BLACKJACK) {
				cards.put(id, draw(2, 13));
				dealer.put(id, draw(2, 13));
			} else if (game == GameType.LIARS_DICE) {
				dice.put(id, draw(5, 6));
			}
		}
		current = game == GameType.LIARS_DICE ? players.get(0) : null;
	}

	public void tickSecond() {
		// Starting from 30, the 30th call brings timer to 0 and resolves the round. Outside a
		// round, timer does not change.
		if (getPhase() != State.IN_PROGRESS || --timer > 0) {
			return;
		}
		switch (session.getGameType()) {
			case BLACKJACK -> {
				closed.addAll(cards.keySet());
				settleBlackjack();
			}
			// On timeout the pot goes to the last bidder. With no bid yet, it goes to the player
			// after the opener, who never bid.
			case LIARS_DICE -> potWin("forfeit_win", bid != null ? bidder : next(current));
			case COIN_FLIP -> flip();
		}
	}

	private void blackjack(UUID playerId, String type) {
		List<Integer> hand = cards.get(playerId);
		// Doubling is allowed only on two cards: it draws one card and closes the hand. A bust
		// also closes the hand.
		boolean doubling = type.equals("double") && hand.size() == 2;
		if (doubling || type.equals("hit")) {
			hand.addAll(draw(1, 13));
		}
		if (doubling) {
			doubled.add(playerId);
		}
		if (doubling || type.equals("stand") || value(hand) > 21) {
			closed.add(playerId);
		}
		if (closed.containsAll(cards.keySet())) {
			settleBlackjack();
		}
	}

	private void settleBlackjack() {
		for (UUID id : seated()) {
			List<Integer> hand = cards.get(id), house = dealer.get(id);
			// The dealer draws while below 17, soft totals included, but never against a busted
			// hand.
			while (value(hand) <= 21 && value(house) < 17) {
				house.addAll(draw(1, 13));
			}
			int mine = value(hand), theirs = value(house);
			if (mine > 21) {
				settle(id, "bj_bust", -1);
			} else if (hand.size() == 2 && mine == 21 && (house.size() > 2 || theirs < 21)) {
				// A two-card 21 pays 3 halves unless the dealer also has two-card 21, which
				// pushes. For example, a stake of 5 returns 5 + 7.
				settle(id, "bj_blackjack", 3);
			} else if (theirs > 21 || mine > theirs) {
				settle(id, "bj_win", doubled.contains(id) ? 4 : 2);
			} else {
				settle(id, mine == theirs ? "bj_push" : "bj_lose", mine == theirs ? 0 : -1);
			}
		}
		end();
	}

	/**
	 * Face cards count 10, and an ace adds 10 when the sum is at most 11. So [1,1,9] is 21 and
	 * [1,6,9] is 16.
	 */
	static int value(List<Integer> hand) {
		int sum = hand.stream().mapToInt(card -> Math.min(card, 10)).sum();
		return hand.contains(1) && sum <= 11 ? sum + 10 : sum;
	}

	private void liarsDice(UUID playerId, String type, List<Integer> params) {
		// No bid yet counts as zero sixes, so any quantity from 1 is a raise.
		Bid last = bid == null ? new Bid(0, 6) : bid;
		// A bid needs a face of 1-6 and a quantity of at most five per dealt hand. It must also
		// raise: either more dice, or the same count with a higher face.
		if (type.equals("bid") && params.size() == 2 && params.get(1) >= 1 && params.get(1) <= 6
				&& params.get(0) <= 5 * dice.size() && (params.get(0) > last.getQuantity()
				|| params.get(0) == last.getQuantity() && params.get(1) > last.getFaceValue())) {
			bid = new Bid(params.get(0), params.get(1));
			bidder = playerId;
			current = next(playerId);
			timer = 30;
		} else if (type.equals("liar") && bid != null) {
			// No dice are wild. A bid of 4x3 with only three threes showing goes to the
			// challenger.
			long count = dice.values().stream().flatMap(List::stream).filter(v -> v == bid.getFaceValue()).count();
			potWin("pot_win", count >= bid.getQuantity() ? bidder : playerId);
		}
	}

	private void potWin(String mark, UUID winner) {
		escrow.getTotalPool().forEach((item, count) -> pay(winner, item, count));
		// The escrow is cleared first, so settle finds no stake and only logs the winner.
		// Otherwise it would also refund the winner's own stake on top of the pool.
		escrow.clear();
		settle(winner, mark, 0);
		end();
	}

	private void flip() {
		coin = rng.applyAsInt(2);
		roundLog = "coin_" + coin;
		for (UUID id : seated()) {
			boolean won = Integer.valueOf(coin).equals(calls.get(id));
			settle(id, won ? "win" : "lose", won ? 2 : -1);
		}
		end();
	}

	/**
	 * halves is the winnings in half-stakes: a negative value gives the stake to the bank, 0
	 * returns it, and 2 adds an equal amount capped by the bank. So a stake of 5 with a bank of 3
	 * pays 8.
	 */
	private void settle(UUID playerId, String mark, int halves) {
		roundLog = (roundLog == null ? "" : roundLog + " ") + mark + ":" + seatOf(playerId).getPlayerName();
		escrow.take(playerId).forEach((item, count) -> {
			if (halves < 0) {
				bank.deposit(count);
			} else {
				pay(playerId, item, count + bank.withdraw(count * halves / 2));
			}
		});
	}

	private void end() {
		lastResult = roundLog;
		current = null;
		session.getSeats().forEach(seat -> seat.setReady(false));
		session.state = State.BETTING;
	}

	private void pay(UUID playerId, String itemId, int count) {
		if (count > 0 && sink != null) {
			sink.pay(playerId, itemId, count);
		}
	}

	private List<UUID> seated() {
		return session.getSeats().stream().map(TableSeat::getOccupant).filter(Objects::nonNull).toList();
	}

	private TableSeat seatOf(UUID playerId) {
		return session.getSeats().stream().filter(s -> Objects.equals(playerId, s.getOccupant())).findFirst().orElse(null);
	}

	private UUID next(UUID playerId) {
		List<UUID> players = seated();
		// Wraps around in seat order. An unseated id has index -1 and so gives the first player.
		return players.get((players.indexOf(playerId) + 1) % players.size());
	}

	private List<Integer> draw(int count, int sides) {
		List<Integer> values = new ArrayList<>();
		while (values.size() < count) {
			values.add(rng.applyAsInt(sides) + 1);
		}
		return values;
	}
}
