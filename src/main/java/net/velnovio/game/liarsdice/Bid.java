package net.velnovio.game.liarsdice;

/** At least {@code getQuantity} dice show {@code getFaceValue}. */
public record Bid(int getQuantity, int getFaceValue) {
}
