/*
 * Counts the house's items. withdraw pays at most the balance, so asking for 8 with 3 held pays 3.
 */
package net.velnovio.game;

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
