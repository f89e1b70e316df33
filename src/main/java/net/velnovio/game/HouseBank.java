package net.velnovio.game;

/** What the house has won; it pays winnings from this alone. */
public class HouseBank {

	private int balance;

	public int getBalance() { return balance; }
	public void deposit(int count) { balance += count; }

	public int withdraw(int count) {
		int paid = Math.min(count, balance);
		balance -= paid;
		return paid;
	}
}
