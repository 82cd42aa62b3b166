/*
 * Client entry point that registers one OnlinePlayerHud instance with the HUD render callback
 * event, so its onHudRender runs on every HUD render.
 */
package lorrivan.tagonline;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import lorrivan.tagonline.hud.OnlinePlayerHud;

public class TagOnlineClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register HUD callback
        HudRenderCallback.EVENT.register(new OnlinePlayerHud());
    }
}
