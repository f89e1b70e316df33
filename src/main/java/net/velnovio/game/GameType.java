package net.velnovio.game;

/** The games a table can play. */
public enum GameType {
	BLACKJACK, LIARS_DICE, COIN_FLIP
}
