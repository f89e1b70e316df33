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

/** Each job, run through the host as a player would. */
class JobsTest {

    @BeforeEach
    void setUp() {
        Host.start();
    }

    static String run(String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            for (String line : lines) {
                Host.run(line);
            }
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    /** Draws repeat these values. */
    static void rig(int... values) {
        Host.level.random = new class_5819() {
            int next;

            @Override
            public int method_43048(int bound) {
                return values[next++ % values.length] % bound;
            }
        };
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
    void sneakSwitchesGameOnlyAtEmptyTable() {
        assertTrue(run("login A", "A sneak", "A use", "A sneak", "wait 1").contains("LIARS_DICE WAITING"));
    }

    @Test
    void sitStakeAndPotRender() {
        String out = run("login A", "A use", "A use diamond 10", "wait 1");
        assertTrue(out.contains("Pot 10 minecraft:diamond") && out.contains("[render] 1 minecraft:diamond"), out);
    }

    @Test
    void readyStartsRoundWithCue() {
        assertTrue(run("login A", "A use", "key G", "wait 1").contains("[sound] item.book.page_turn"));
    }

    @Test
    void blackjackDealerDrawsTo17AndPays() {
        rig(9, 9, 9, 5, 9);
        String out = run("login A", "A use", "A use diamond 10", "key G", "wait 1", "key H", "wait 1", "inv A");
        assertTrue(out.contains("dealer [10, 6, 10]") && out.contains("bj_win:A") && out.contains("A: [10 minecraft:diamond]"), out);
    }

    @Test
    void liarsDiceHandsArePrivateAndPotGoesToRightSide() {
        rig(0, 1, 2, 3, 4, 5, 0, 1, 2, 3);
        String out = run("login A", "login B", "A sneak", "A use", "B use", "B use gold 3", "key G", "B ready",
                "wait 1", "key UP", "key G", "B liar", "wait 1", "inv B");
        assertTrue(out.contains("Dice [1, 2, 3, 4, 5]") && !out.contains("Dice [6") && out.contains("pot_win:A"), out);
    }

    @Test
    void coinFlipPaysRightCaller() {
        rig(0);
        assertTrue(run("login A", "A sneak", "A sneak", "A use", "key G", "wait 1", "key G", "wait 1")
                .contains("coin_0 win:A"));
    }

    @Test
    void timerForfeitsLiarsDiceTurn() {
        assertTrue(run("login A", "login B", "A sneak", "A use", "B use", "A ready", "B ready", "wait 31")
                .contains("forfeit_win:B"));
    }

    @Test
    void leavingRefundsStakeOnlineAndOnNextLogin() {
        String out = run("login A", "login B", "A use", "B use", "A use diamond 4", "B use gold 2", "A move 7",
                "B logout", "wait 1", "login B", "inv A", "inv B");
        assertTrue(out.contains("A: [4 minecraft:diamond]") && out.contains("B: [2 minecraft:gold]"), out);
    }

    @Test
    void saveKeepsTableAndCorruptDataIsIgnored() {
        run("login A", "A use", "A use diamond 10", "save");
        TableBlockEntity be = (TableBlockEntity) Host.level.method_8321(Host.POS);
        class_2487 corrupt = new class_2487();
        corrupt.method_10570("table", new byte[] {0, 3});
        be.method_11014(corrupt);
        assertEquals(10, be.table().getEscrow().getTotalItemCount());
        assertTrue(run("wait 1").contains("[HUD]   A\n"));
    }

    @Test
    void malformedActionIsDropped() {
        assertNull(ModNetwork.decode(new class_2540(Unpooled.wrappedBuffer(new byte[] {0, 1, 65, 0, 0})),
                GameActionPacket::decode));
    }
}
