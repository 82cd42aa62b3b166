/*
 * Checks the tracked-player store: adding and removing ignore case, a save and load round-trips
 * through config/tagonline.json, and a file that is not a list of names loads as an empty set.
 */
package lorrivan.tagonline.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ModConfigTest {
    private static final Path FILE = Path.of("config/tagonline.json");

    @BeforeEach
    void removeConfigFolder() throws IOException {
        Files.deleteIfExists(FILE);
        // The folder is deleted too, so save has to create it itself. deleteIfExists fails on a
        // non-empty folder, which is why the file goes first.
        Files.deleteIfExists(FILE.getParent());
    }

    @Test
    void addSkipsOtherSpellingsAndRemoveDropsEverySpelling() throws IOException {
        ModConfig config = new ModConfig();
        config.addPlayer("Alice");
        config.addPlayer("ALICE");
        config.addPlayer("Bob");
        // ALICE is skipped because Alice is already tracked, and the first spelling is kept.
        assertEquals(Set.of("Alice", "Bob"), config.getTrackedPlayers());

        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "[\"Alice\", \"aLICE\", \"Bob\"]");
        config = ModConfig.load();
        // The file holds two spellings of one name, so this single lower-case remove has to drop
        // every case-insensitive match.
        config.removePlayer("alice");
        assertEquals(Set.of("Bob"), config.getTrackedPlayers());
    }

    @Test
    void saveThenLoadGivesTheSameSet() {
        ModConfig config = new ModConfig();
        config.addPlayer("Alice");
        config.addPlayer("Bob");
        config.save();

        assertEquals(Set.of("Alice", "Bob"), ModConfig.load().getTrackedPlayers());
    }

    @Test
    void missingEmptyOrMalformedFileGivesAnEmptySet() throws IOException {
        assertEquals(Set.of(), ModConfig.load().getTrackedPlayers());

        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "");
        assertEquals(Set.of(), ModConfig.load().getTrackedPlayers());

        // A JSON object in place of an array also gives an empty set rather than an error.
        Files.writeString(FILE, "{\"players\": [\"Bob\"]}");
        assertEquals(Set.of(), ModConfig.load().getTrackedPlayers());
    }
}
