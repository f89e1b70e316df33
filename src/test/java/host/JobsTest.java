/*
 * Runs each script of host commands, split at semicolons, against a freshly started Host. It then
 * checks that captured standard output contains the expected text.
 */
package host;

import java.io.*;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class JobsTest {

	/**
	 * Each row is script|expected. For example, the forfeit row expects B to win because the
	 * opener never bids before the 30-second timer runs out, so the pot goes to the next seated
	 * player.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', textBlock = """
			login A;A sneak;A use;A sneak;wait 1 | LIARS_DICE WAITING
			login A;A use;A use gold 3;save;wait 1 | [render] 1 minecraft:gold
			login A;A use;key G;wait 1;key H;wait 1 | dealer [
			login A;login B;A sneak;A use;B use;key G;B ready;wait 1;key G;B liar;wait 1 | pot_win:
			login A;A sneak;A sneak;A use;key G;wait 1;key G;wait 1 | coin_
			login A;login B;A sneak;A use;B use;A ready;B ready;wait 31 | forfeit_win:B
			login B;B use;B use gold 2;B logout;wait 1;login B;inv B | B: [2 minecraft:gold]
			""")
	void job(String script, String expected) {
		Host.start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		for (String line : script.split(";")) {
			Host.run(line);
		}
		Assertions.assertTrue(out.toString().contains(expected), out::toString);
	}
}
