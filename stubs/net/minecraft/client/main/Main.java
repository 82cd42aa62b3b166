package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mojang.authlib.GameProfile;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1041;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_640;
import net.minecraft.class_746;
import net.minecraft.class_9779;

/**
 * Stand-in for the game and Fabric Loader: loads every mod found through a fabric.mod.json on the
 * classpath, runs its entrypoints, then takes one command a line from standard input.
 */
public class Main {
    private static final Gson GSON = new Gson();
    private static final List<JsonObject> entrypoints = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        ClassLoader loader = Main.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            JsonObject mod = GSON.fromJson(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8), JsonObject.class);
            entrypoints.add(mod.getAsJsonObject("entrypoints"));
            InputStream lang = loader.getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            if (lang != null) {
                class_2561.translations.putAll(GSON.fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, String>>(){}.getType()));
            }
        }
        class_310 client = new class_310(new class_1041(640, 480));
        for (ModInitializer initializer : create("main", ModInitializer.class)) {
            initializer.onInitialize();
        }
        for (ClientModInitializer initializer : create("client", ClientModInitializer.class)) {
            initializer.onInitializeClient();
        }

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        int mouseX = 0;
        int mouseY = 0;
        // Where the game runs a window loop, this reads one command per line from standard input.
        // The first word picks the action and the rest is its argument; unknown words do nothing,
        // and end of input returns from main.
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "join" -> {
                    List<class_640> entries = new ArrayList<>();
                    for (String name : rest.split(" ")) {
                        if (!name.isEmpty()) {
                            entries.add(new class_640(new GameProfile(name)));
                        }
                    }
                    client.field_1687 = new class_638();
                    client.field_1724 = new class_746(new class_634(entries));
                }
                case "hud" -> HudRenderCallback.EVENT.invoker().onHudRender(new class_332(out), new class_9779());
                case "modmenu" -> {
                    // Each modmenu entrypoint opens its screen with the current screen as its
                    // parent, and every modmenu command builds fresh entrypoint instances.
                    for (ModMenuApi api : create("modmenu", ModMenuApi.class)) {
                        client.method_1507(api.getModConfigScreenFactory().create(client.screen));
                    }
                }
                case "render" -> {
                    if (client.screen == null) {
                        out.println("no screen");
                    } else {
                        out.println("screen " + client.screen.getClass().getSimpleName());
                        // Render passes the point of the last click as the mouse position, so
                        // hovering follows clicks.
                        client.screen.method_25394(new class_332(out), mouseX, mouseY, 0);
                    }
                }
                case "click" -> {
                    String[] position = rest.trim().split(" +");
                    mouseX = Integer.parseInt(position[0]);
                    mouseY = Integer.parseInt(position[1]);
                    if (client.screen != null) {
                        client.screen.click(mouseX, mouseY);
                    }
                }
                case "type" -> {
                    for (char character : rest.toCharArray()) {
                        if (client.screen != null) {
                            client.screen.type(character);
                        }
                    }
                }
                case "escape" -> {
                    if (client.screen != null) {
                        client.screen.method_25419();
                    }
                }
                case "datagen" -> {
                    for (DataGeneratorEntrypoint generator : create("fabric-datagen", DataGeneratorEntrypoint.class)) {
                        generator.onInitializeDataGenerator(new FabricDataGenerator());
                    }
                }
                default -> {
                }
            }
        }
    }

    private static <T> List<T> create(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> created = new ArrayList<>();
        for (JsonObject modEntrypoints : entrypoints) {
            if (modEntrypoints.has(key)) {
                for (JsonElement className : modEntrypoints.getAsJsonArray(key)) {
                    created.add(type.cast(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance()));
                }
            }
        }
        return created;
    }
}
