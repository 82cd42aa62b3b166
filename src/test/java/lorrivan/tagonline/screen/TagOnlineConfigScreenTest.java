/*
 * Drives the config screen the way Mod Menu opens it, on a 640 by 480 window over a known parent,
 * by clicking fixed points and comparing printed draw lines. The checks expect translatable labels
 * to print their own keys. The name field sits at (320, 90), add at (250, 125), remove at (380,
 * 125), the first row at (320, 155) and Done at (320, 455).
 */
package lorrivan.tagonline.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1041;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import lorrivan.tagonline.ModMenuIntegration;
import lorrivan.tagonline.config.ModConfig;

class TagOnlineConfigScreenTest {
    private static final Path FILE = Path.of("config/tagonline.json");
    private final class_310 client = new class_310(new class_1041(640, 480));
    /**
     * class_437 is abstract, so an empty anonymous subclass serves as the parent that Done and
     * escape must return by identity.
     */
    private final class_437 parent = new class_437(class_2561.method_43470("parent")) {};

    @BeforeEach
    void removeConfig() throws IOException {
        Files.deleteIfExists(FILE);
    }

    private void open() {
        client.method_1507(new ModMenuIntegration().getModConfigScreenFactory().create(parent));
    }

    private void type(String text) {
        for (char character : text.toCharArray()) {
            // Characters go to whichever child the last accepted click focused, so a click on the
            // field has to come first.
            client.screen.type(character);
        }
    }

    private String render() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        client.screen.method_25394(new class_332(new PrintStream(out, true, StandardCharsets.UTF_8)), 0, 0, 0);
        return out.toString(StandardCharsets.UTF_8);
    }

    private String field() {
        return ((TagOnlineConfigScreen) client.screen).getPlayerNameField().method_1882();
    }

    private Set<String> saved() {
        return ModConfig.load().getTrackedPlayers();
    }

    @Test
    void showsTitleFieldAndNumberedRowsWithLongNamesShortened() throws IOException {
        Files.createDirectories(FILE.getParent());
        // The second name has 25 characters, and its row shows the first 17 followed by three
        // dots.
        Files.writeString(FILE, "[\"Alice\", \"Abcdefghijklmnopqrstuvwxy\"]");
        open();
        String screen = render();

        assertTrue(screen.contains(" screen.tagonline.title\n"), screen);
        assertTrue(screen.contains("text 170 65 00ffffff screen.tagonline.player_name\n"), screen);
        assertTrue(screen.contains(" §fAlice\n"), screen);
        assertTrue(screen.contains(" §fAbcdefghijklmnopq...\n"), screen);
        // Each row carries its 1-based number in grey at x 420, and rows are 30 px apart.
        assertTrue(screen.contains("text 420 151 00aaaaaa §7#1\n") && screen.contains("text 420 181 00aaaaaa §7#2\n"), screen);

        int box = screen.indexOf("fill 161 51 479 429 ff111111\n");
        // Taking lastIndexOf after the panel fill shows that the add, remove and Done labels are
        // drawn over their backgrounds, not under them.
        assertTrue(screen.lastIndexOf(" screen.tagonline.add\n") > box && screen.lastIndexOf(" screen.tagonline.remove\n") > box, screen);
        assertTrue(screen.lastIndexOf(" screen.tagonline.back\n") > screen.indexOf("fill 220 445 420 465 ff333333\n"), screen);
    }

    @Test
    void addSavesTheTrimmedTypedNameRebuildsTheRowsAndClearsTheField() {
        open();
        client.screen.click(320, 90);
        // Spaces alone trim to nothing. The one-pixel fill at y 114 stays grey, and add saves
        // nothing, so no file is written.
        type("   ");
        assertTrue(render().contains("fill 199 114 316 115 ff888888\n"));
        client.screen.click(250, 125);
        assertFalse(Files.exists(FILE));

        // Surrounding spaces are trimmed before saving, so the set holds plain Bob and the same
        // fill turns white.
        type(" Bob ");
        assertTrue(render().contains("fill 199 114 316 115 ffffffff\n"));
        client.screen.click(250, 125);

        assertEquals(Set.of("Bob"), saved());
        assertEquals("", field());
        // The new row appears at once in the first row's place, without reopening the screen.
        assertTrue(render().contains("text 205 151 00ffffff §fBob\n"));
    }

    @Test
    void clickingARowSelectsItAndRemoveDeletesEverySpellingOfIt() throws IOException {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "[\"Alice\", \"ALICE\"]");
        open();
        // Pressing remove with no row selected changes nothing.
        client.screen.click(380, 125);
        assertEquals(Set.of("Alice", "ALICE"), saved());

        // Selecting the first row copies its name into the field. Which spelling comes first
        // depends on set order, hence the case-insensitive check.
        client.screen.click(320, 155);
        assertTrue(field().equalsIgnoreCase("alice"));
        // A single remove then drops both spellings and clears the field.
        client.screen.click(380, 125);

        assertEquals(Set.of(), saved());
        assertEquals("", field());
    }

    @Test
    void doneAndEscapeGoBackToTheParentScreen() {
        open();
        // The point (320, 455) lies inside the Done button's fill, which spans 220 to 420 across
        // and 445 to 465 down.
        client.screen.click(320, 455);
        assertSame(parent, client.screen);

        open();
        // Escape also lands on the parent, unlike the base screen's close, which would leave no
        // screen.
        client.screen.method_25419();
        assertSame(parent, client.screen);
    }
}
