/*
 * These tests drive the Wanted plug-in's five commands through StandInServer.run, using script
 * lines that grant permissions and issue commands. Each test compares the captured chat output and
 * then reads permission state back through Bukkit.getPlayer. Every run clears the static player
 * map first, so a getPlayer call afterward sees the players of the latest run only, and it must
 * come after that run.
 */
package Wanted;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

// Each test loads the plug-in from plugin.yml on the stand-in server, feeds it lines and reads what it prints.
class WantedTest {

    /**
     * Lines are joined with "\n" for the reader to split again, and output is decoded as UTF-8 so
     * the § colour codes round-trip unchanged.
     */
    static String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StandInServer.run(new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8");
    }

    static String printed(String... lines) {
        // println ends every message, including the last, with the platform line separator, so the
        // expected text must end with one too.
        return String.join(System.lineSeparator(), lines) + System.lineSeparator();
    }

    @Test
    void wlsetMakesTargetWanted() throws Exception {
        // "bob +other" brings bob online with an unrelated permission only, so /wlset finds him as
        // an unwanted player.
        assertEquals(printed("[cop] Successfully setted the wanted Player", "[cop] Your target got Wanted-Level 3"),
                run("cop +wl.use", "bob +other", "cop /wlset bob 3"));
        Player bob = Bukkit.getPlayer("bob");
        assertTrue(bob.hasPermission("wanted.on") && bob.hasPermission("wl.on3"));
        assertEquals(printed("[cop] Successfully setted the wanted Player", "[cop] Your target got Wanted-Level 4",
                        "[cop] Successfully setted the wanted Player", "[cop] Your target got Wanted-Level 2", "[cop] §cbob: Wanted-Level -> 2/4"),
                run("cop +wl.use", "bob +other", "cop /wlset bob 4", "cop /wlset bob 2", "cop /wlevel bob"));
    }

    @Test
    void wlremoveClearsEveryLevel() throws Exception {
        assertEquals(printed("[cop] Successfully removed the wanted Player"),
                run("cop +wl.use", "bob +wanted.on", "bob +wl.on1", "bob +wl.on4", "cop /wlremove bob"));
        Player bob = Bukkit.getPlayer("bob");
        // This passes only if every one of the three permissions reads false afterward, although
        // each was granted by its own attachment.
        assertFalse(bob.hasPermission("wanted.on") || bob.hasPermission("wl.on1") || bob.hasPermission("wl.on4"));
    }

    @Test
    void wlshowListsWantedPlayersOnline() throws Exception {
        // Names follow first-line order in the LinkedHashMap, each is followed by ", ", and amy is
        // left out for lacking wanted.on.
        assertEquals(printed("[cop] §9Wanted |  §7 bob, eve, "),
                run("cop +wl.use", "bob +wanted.on", "amy +other", "eve +wanted.on", "cop /wlshow"));
    }

    @Test
    void wstatusTellsWhetherWanted() throws Exception {
        assertEquals(printed("[bob] §cYou are wanted ... Be careful!", "[amy] §aYou are not wanted ... Stay as you are"),
                run("bob +wanted.on", "bob /wstatus", "amy /wstatus"));
    }

    @Test
    void wlevelGivesHighestLevelHeld() throws Exception {
        // amy holds wl.on2 but not wanted.on and is still reported as not wanted.
        assertEquals(printed("[cop] §cbob: Wanted-Level -> 4/4", "[cop] §aamy is not wanted!"),
                run("cop +wl.use", "amy +wl.on2", "bob +wanted.on", "bob +wl.on2", "bob +wl.on4", "cop /wlevel bob", "cop /wlevel amy"));
    }

    @Test
    void consoleIsRefused() throws Exception {
        // Five console commands yield only four messages, so one of them answers nothing.
        assertEquals(printed("[console] Only can be used by a Player", "[console] Only can be used by a Player",
                        "[console] Only can be excuted by a Player", "[console] Only can be executed by a Player"),
                run("bob +wanted.on", "console /wlset bob 1", "console /wlremove bob", "console /wlshow", "console /wstatus", "console /wlevel bob"));
    }

    @Test
    void playerWithoutWlUseIsRefused() throws Exception {
        assertEquals(printed("[bob] §cOnly can be executed by a autorised people!", "[bob] Only can be executed by a Police Officer!",
                        "[bob] §cYou are not allowed to perform this command!", "[bob] §cYou don not have the permission to perform this command!"),
                run("bob +wanted.on", "bob /wlset bob 1", "bob /wlremove bob", "bob /wlshow", "bob /wlevel bob"));
    }

    @Test
    void wrongNumberOfArgumentsGivesUsage() throws Exception {
        assertEquals(printed("[cop] §cUse /wlset [player][1-4]", "[cop] Use /wlremove [player]", "[cop] §cUse /wlshow",
                        "[cop] §cUse /wstatus", "[cop] Use /wlevel [Target]"),
                run("cop +wl.use", "cop /wlset cop", "cop /wlremove", "cop /wlshow cop", "cop /wstatus cop", "cop /wlevel"));
    }

    @Test
    void offlineOrUnwantedTargetIsRefused() throws Exception {
        // ghost never has a line of their own, so getPlayer returns null for that name.
        assertEquals(printed("[cop] Target is not online", "[cop] Target is not online or is not wanted!",
                        "[cop] Target is not online", "[cop] Target is not online or is not wanted!"),
                run("cop +wl.use", "cop /wlset ghost 1", "cop /wlremove ghost", "cop /wlevel ghost", "bob +other", "cop /wlremove bob"));
    }

    @Test
    void levelOutsideOneToFourLeavesTargetUnwanted() throws Exception {
        // Level 5 still prints the success line before the usage text.
        assertEquals(printed("[cop] Successfully setted the wanted Player", "[cop] §cUse /wlset [player][1-4]"),
                run("cop +wl.use", "bob +other", "cop /wlset bob 5"));
        assertFalse(Bukkit.getPlayer("bob").hasPermission("wanted.on"));
    }
}
