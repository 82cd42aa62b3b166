/*
 * Drives the mod's HUD listener directly through the event on a 320 by 240 window. Before each
 * test, config/tagonline.json names alice and Carol, and each frame's printed draw lines are
 * compared exactly.
 */
package lorrivan.tagonline.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_640;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import lorrivan.tagonline.TagOnlineClient;

class OnlinePlayerHudTest {
    private final class_310 client = new class_310(new class_1041(320, 240));

    @BeforeAll
    static void startClient() {
        // The event's listener list is static, so this registration runs once for the class;
        // running it before each test would add another listener every time.
        new TagOnlineClient().onInitializeClient();
    }

    @BeforeEach
    void trackAliceAndCarol() throws IOException {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/tagonline.json"), "[\"alice\", \"Carol\"]");
    }

    /**
     * Puts the client in a world whose player list holds exactly these names, in this order.
     */
    private void join(String... names) {
        List<class_640> entries = new ArrayList<>();
        for (String name : names) {
            entries.add(new class_640(new GameProfile(name)));
        }
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(new class_634(entries));
    }

    private String frame() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        HudRenderCallback.EVENT.invoker().onHudRender(new class_332(new PrintStream(out, true, StandardCharsets.UTF_8)), new class_9779());
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void drawsOnlineTrackedNamesAtTheBottomRightGoingUpInGreenIgnoringCase() {
        join("Alice", "Bob", "CAROL");

        // "Alice" is 5 characters of 6 px, so x is 320 - 30 - 5 = 285 and y is 240 - 10 = 230, and
        // CAROL sits 10 px higher. Names keep their online spelling and list order, and untracked
        // Bob is skipped.
        assertEquals("text 285 230 0000ff00 Alice\ntext 285 220 0000ff00 CAROL\n", frame());
    }

    @Test
    void drawsNothingOutsideAWorldOrWhenNoTrackedNameIsOnline() {
        // JUnit builds a new test instance for each test, so this client has no world or player
        // yet.
        assertEquals("", frame());

        join("Bob");
        assertEquals("", frame());
    }
}
