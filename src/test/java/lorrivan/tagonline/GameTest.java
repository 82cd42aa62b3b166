/*
 * Runs the whole stub game on a scripted standard-input session and checks two outputs: the mod's
 * startup log on standard error and the exact draw lines on standard output. The script opens the
 * config screen, adds a name through it, leaves the screen, joins a server and draws one HUD
 * frame.
 */
package lorrivan.tagonline;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

class GameTest {
    @Test
    void gameStartsTheModFromItsFilesAndRunsTheReadmeSession() throws Exception {
        // Starts from an empty tracked set, so Alice is the only name the session saves.
        Files.deleteIfExists(Path.of("config/tagonline.json"));
        // Going by the screen test, click 320 90 focuses the name field and click 250 125 presses
        // add, so Alice is saved before escape.
        String commands = "modmenu\nrender\nclick 320 90\ntype Alice\nclick 250 125\nescape\nrender\n"
                + "join alice Bob\nhud\ndatagen\n";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        PrintStream stderr = System.err;
        System.setIn(new ByteArrayInputStream(commands.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        System.setErr(new PrintStream(err, true, StandardCharsets.UTF_8));
        try {
            // Returns once every scripted line has been read, so the streams are restored right
            // after.
            Main.main(new String[0]);
        } finally {
            System.setOut(stdout);
            System.setErr(stderr);
        }
        String printed = out.toString(StandardCharsets.UTF_8);

        // The startup line arrives on standard error, which shows that Main found the mod's
        // fabric.mod.json and ran its entrypoints.
        assertTrue(err.toString(StandardCharsets.UTF_8).contains("INFO tagonline - Hello Fabric world!"));
        assertTrue(printed.startsWith("screen TagOnlineConfigScreen\n"), printed);
        assertTrue(printed.contains("text 290 10 00ffffff Tag Online\n"), printed);
        assertTrue(printed.contains("text 170 65 00ffffff Player Name\n"), printed);
        assertTrue(printed.contains("text 308 451 00ffffff Done\n"), printed);
        // The parent was null when modmenu ran, so escape leaves no screen. The HUD then draws the
        // online spelling of the tracked name. "alice" is 5 characters of 6 px, so x is 640 - 30 -
        // 5 = 605 and y is 480 - 10 = 470.
        assertTrue(printed.endsWith("no screen\ntext 605 470 0000ff00 alice\n"), printed);
    }
}
