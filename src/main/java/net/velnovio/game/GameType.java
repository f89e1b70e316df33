/*
 * Games a table can run. Saves and the config refer to these constant names.
 */
package net.velnovio.game;

public enum GameType {
	BLACKJACK, LIARS_DICE, COIN_FLIP
}
