package host;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;
import java.io.*;
import java.lang.reflect.Modifier;
import java.nio.file.*;
import java.util.regex.*;
import net.minecraft.*;
import net.velnovio.mc.*;
import net.velnovio.network.c2s.GameActionPacket;
import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The jobs and the rules they rest on, played through the host; a '!' expectation must not show. */
class JobsTest {

	@BeforeEach
	void setUp() {
		Host.start();
	}

	@ParameterizedTest
	@CsvSource(delimiter = '|', textBlock = """
			0 | login A;A sneak;A use;A sneak;wait 1 | LIARS_DICE WAITING
			0 | login A;A use;A use diamond 3;wait 1 | pot 3 minecraft:diamond;[render] 1 minecraft:diamond
			0 | login A;A use;key G;wait 1 | [sound] item.book.page_turn
			9 9 9 5 9 | login A;A use;A use diamond 10;key G;wait 1;key H;wait 1;inv A | dealer [10, 6, 10];bj_win:A;A: [10
			4 4 9 9 0 9 9 6 | login A;A use;A use diamond 10;key G;wait 1;key H;A use diamond 10;key G;wait 1;key H;wait 1;inv A | bank 10;bj_blackjack:A;A: [20
			0 1 2 3 4 5 0 1 2 3 | login A;login B;A sneak;A use;B use;key G;B ready;wait 1;key UP;key G;wait 1 | Bid 2x1, yours 2x1, dice [1, 2, 3, 4, 5];!6, 1, 2
			0 1 2 3 4 5 0 1 2 3 | login A;login B;A sneak;A use;B use;B use gold 3;key G;B ready;wait 1;A bid 3 1;B liar;wait 1;inv B | pot_win:B;B: [3
			0 | login A;login B;A sneak;A use;B use;A ready;B ready;wait 1;A bid 2 3;B bid 2 2;B bid 11 4;wait 1 | Bid 2x3
			0 | login A;A sneak;A sneak;A use;A use diamond 2;key G;wait 1;key G;wait 1;inv A | coin_0 win:A;A: [2
			0 | login A;login B;A sneak;A use;B use;A ready;B ready;wait 31 | forfeit_win:B
			0 | login A;A use;key G;wait 1;A use diamond 5;wait 1 | pot 0
			0 | login A;login B;A use;B use;A use diamond 4;B use gold 2;A move 7;B logout;wait 1;login B;inv A;inv B | A: [4;B: [2
			4 4 9 9 | login A;A use;A use diamond 10;key G;wait 1;key H;A use diamond 3;save;wait 1 | BLACKJACK BETTING;]   A;pot 3 minecraft:diamond, bank 10
			""")
	void job(String draws, String script, String expected) {
		int[] values = java.util.Arrays.stream(draws.split(" ")).mapToInt(Integer::parseInt).toArray();
		Host.level.random = new class_5819() {
			int next;

			@Override
			public int method_43048(int bound) {
				return values[next++ % values.length] % bound;
			}
		};
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		script.lines().flatMap(line -> java.util.Arrays.stream(line.split(";"))).forEach(Host::run);
		System.setOut(console);
		for (String expect : expected.split(";")) {
			assertNotEquals(expect.startsWith("!"), out.toString().contains(expect.replace("!", "")), expect + "\n" + out);
		}
	}

	@Test
	void startNamesStaticEntrypoints() throws Exception {
		Matcher entry = Pattern.compile("\"([\\w.]+)::(\\w+)\"")
				.matcher(Files.readString(Path.of("src/main/resources/fabric.mod.json")));
		for (int found = 0; found < 3; found++) {
			assertTrue(entry.find());
			assertTrue(Modifier.isStatic(Class.forName(entry.group(1)).getMethod(entry.group(2)).getModifiers()));
		}
	}

	@Test
	void corruptSaveKeepsTableAndMalformedActionIsDropped() {
		Host.run("login A");
		Host.run("A use");
		TableBlockEntity be = (TableBlockEntity) Host.level.method_8321(Host.POS);
		class_2487 corrupt = new class_2487();
		corrupt.method_10570("table", new byte[] {0, 3});
		be.method_11014(corrupt);
		assertTrue(be.table().getSession().getSeats().get(0).isOccupied());
		assertNull(ModNetwork.decode(new class_2540(Unpooled.wrappedBuffer(new byte[] {0, 1, 65, 0})),
				GameActionPacket::decode));
	}
}
