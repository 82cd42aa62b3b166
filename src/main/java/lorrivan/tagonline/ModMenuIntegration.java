/*
 * Gives Mod Menu a factory that, for each parent screen passed in, builds a TagOnlineConfigScreen
 * that later goes back to that parent.
 */
package lorrivan.tagonline;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import lorrivan.tagonline.screen.TagOnlineConfigScreen;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new TagOnlineConfigScreen(parent);
    }
}
