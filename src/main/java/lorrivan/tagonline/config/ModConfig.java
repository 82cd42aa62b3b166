/*
 * Holds the tracked player names and stores them as a pretty-printed JSON string array in
 * config/tagonline.json, a path relative to the working directory. load returns an empty set when
 * the file is missing, unreadable, malformed or holds JSON null; save writes the set back and only
 * prints failures. addPlayer and removePlayer match names ignoring case and never save, so callers
 * call save afterwards.
 */
package lorrivan.tagonline.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Type PLAYER_SET_TYPE = new TypeToken<HashSet<String>>(){}.getType();
    private static final File configFile = new File("config/tagonline.json");

    private Set<String> trackedPlayers = new HashSet<>();

    public static ModConfig load() {
        if (!configFile.exists()) {
            return new ModConfig();
        }

        try (Reader reader = new FileReader(configFile)) {
            ModConfig config = new ModConfig();
            config.trackedPlayers = GSON.fromJson(reader, PLAYER_SET_TYPE);
            if (config.trackedPlayers == null) {
                config.trackedPlayers = new HashSet<>();
            }
            return config;
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            return new ModConfig();
        }
    }

    public void save() {
        try {
            if (!configFile.getParentFile().exists()) {
                configFile.getParentFile().mkdirs();
            }

            try (Writer writer = new FileWriter(configFile)) {
                GSON.toJson(trackedPlayers, PLAYER_SET_TYPE, writer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Set<String> getTrackedPlayers() {
        return trackedPlayers;
    }

    public void addPlayer(String playerName) {
        for (String existingPlayer : trackedPlayers) {
            // Names are compared ignoring case, so adding "ABC" while "abc" is stored changes
            // nothing, although the HashSet alone would keep both.
            if (existingPlayer.equalsIgnoreCase(playerName)) {
                return;
            }
        }
        trackedPlayers.add(playerName);
    }

    public void removePlayer(String playerName) {
        // Drops every stored spelling that matches ignoring case, so removing "ABC" also removes
        // "abc".
        trackedPlayers.removeIf(existingPlayer -> existingPlayer.equalsIgnoreCase(playerName));
    }
}
