/*
 * One Liar's Dice bid: how many dice show a given face value.
 */
package net.velnovio.game.liarsdice;

public record Bid(int getQuantity, int getFaceValue) {
}
