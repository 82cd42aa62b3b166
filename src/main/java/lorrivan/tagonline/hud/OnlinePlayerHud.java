/*
 * On each HUD render, reloads the tracked names from disk through ModConfig.load. It then walks
 * the player list entries of field_1724.field_3944 and draws each name that matches a tracked name
 * ignoring case, right-aligned 5 pixels from the screen's right edge. Nothing is drawn while
 * field_1687, field_1724 or its field_3944 is null, or when no names are tracked.
 */
package lorrivan.tagonline.hud;

import java.util.Set;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import lorrivan.tagonline.config.ModConfig;

public class OnlinePlayerHud implements HudRenderCallback {
    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();

        if (client.field_1687 == null || client.field_1724 == null || client.field_1724.field_3944 == null) return;

        ModConfig config = ModConfig.load();
        Set<String> trackedPlayers = config.getTrackedPlayers();

        if (trackedPlayers.isEmpty()) return;

        class_327 textRenderer = client.field_1772;
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        // Start from bottom right, going up
        int y = screenHeight - 10; // Leave some padding from bottom

        // Get player list entries
        var playerListEntries = client.field_1724.field_3944.method_45732();

        for (var entry : playerListEntries) {
            String playerName = entry.method_2966().getName();

            // Check if this player is in our tracked list
            for (String trackedPlayer : trackedPlayers) {
                if (trackedPlayer.equalsIgnoreCase(playerName)) {
                    int textWidth = textRenderer.method_1727(playerName);
                    drawContext.method_25303(textRenderer, playerName,
                            screenWidth - textWidth - 5, y, 0x00FF00);
                    // Matches stack upward, one per entry in list order: on a 240-high screen the
                    // first is drawn at y 230, the next at 220, and so on.
                    y -= 10; // Move up by 10 pixels for next entry
                    break;
                }
            }
        }
    }
}
