/*
 * Config screen for adding and removing tracked player names. method_25426 loads a ModConfig into
 * the shared config field and builds the name field, the add, remove and done buttons, and the
 * inner PlayerListWidget, whose entries refreshList rebuilds from that config. Every edit runs
 * from the typed text or the selected entry into ModConfig, then save, then refreshList, then
 * updateButtonStates, which enables add only for non-blank text and remove only with a selection.
 * method_25394 draws panels, the list, texts and hand-drawn frames on top of the default
 * rendering; the done button and method_25419 both return to the parent screen.
 */
package lorrivan.tagonline.screen;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4265;
import net.minecraft.class_437;
import net.minecraft.class_6379;

import org.jetbrains.annotations.Nullable;

import lorrivan.tagonline.config.ModConfig;

public class TagOnlineConfigScreen extends class_437 {
    private final class_437 parent;
    /**
     * Replaced on each method_25426 call; PlayerListWidget and PlayerEntry read this field
     * directly, and the add and remove handlers change and save it.
     */
    private ModConfig config;
    private class_342 playerNameField;
    private PlayerListWidget playerListWidget;
    private class_4185 addButton;
    private class_4185 removeButton;
    private class_4185 doneButton;

    /**
     * Only stores the parent; the config and every widget are created later in method_25426, so
     * nothing here may touch them.
     */
    public TagOnlineConfigScreen(class_437 parent) {
        super(class_2561.method_43471("screen.tagonline.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Loaded on each init so the screen shows what the file holds now; every handler below
        // edits this same instance.
        config = ModConfig.load();

        // All x positions derive from the horizontal center: with a width of 400, centerX is 200
        // and the 300-wide name field spans x 50 to 350.
        int centerX = this.field_22789 / 2;
        int fieldY = 80;
        int buttonY = 115;

        // Text field for player name
        playerNameField = new class_342(
                this.field_22793,
                centerX - 150, fieldY,
                300, 20,
                class_2561.method_43471("screen.tagonline.player_name")
        );
        playerNameField.method_1880(16);
        this.method_37063(playerNameField);

        // Add button (left side)
        addButton = class_4185.method_46430(
                class_2561.method_43471("screen.tagonline.add"),
                (button) -> {
                    // Trimmed text is what gets stored, so surrounding spaces never reach the
                    // file; blank input is ignored here as well as by the button's inactive state.
                    String playerName = playerNameField.method_1882().trim();
                    if (!playerName.isEmpty()) {
                        // Order matters: the config is saved before refreshList rebuilds the
                        // entries from it, and method_1852 gets "" before updateButtonStates
                        // recomputes the flags from the field text.
                        config.addPlayer(playerName);
                        config.save();
                        // Entries come back in the HashSet's iteration order, so a new name is not
                        // necessarily placed last.
                        playerListWidget.refreshList();
                        playerNameField.method_1852("");
                        updateButtonStates();
                    }
                }
        ).method_46434(centerX - 120, buttonY, 115, 20).method_46431();
        this.method_37063(addButton);

        // Remove button (right side)
        removeButton = class_4185.method_46430(
                class_2561.method_43471("screen.tagonline.remove"),
                (button) -> {
                    // Removal uses only the selected entry; the typed text is ignored, so editing
                    // the field after selecting still removes the selected name.
                    PlayerListWidget.PlayerEntry selectedEntry = playerListWidget.method_25334();
                    if (selectedEntry != null) {
                        String playerName = selectedEntry.getPlayerName();
                        // removePlayer matches ignoring case, so every case variant of the
                        // selected name leaves the file.
                        config.removePlayer(playerName);
                        config.save();
                        playerListWidget.refreshList();
                        playerNameField.method_1852("");
                        updateButtonStates();
                    }
                }
        ).method_46434(centerX + 5, buttonY, 115, 20).method_46431();
        this.method_37063(removeButton);

        // Done button (bottom)
        doneButton = class_4185.method_46430(
                class_2561.method_43471("screen.tagonline.back"),
                (button) -> this.field_22787.method_1507(parent)
        ).method_46434(centerX - 100, this.field_22790 - 35, 200, 20).method_46431();
        this.method_37063(doneButton);

        // Player List Widget - centered in the middle area
        playerListWidget = new PlayerListWidget(
                this.field_22787,
                240,
                this.field_22790 - 200,
                140,
                this
        );
        // The list is 240 wide, starts at y 140 and is field_22790 - 200 high, e.g. 280 on a
        // 480-high screen; method_46421 gets centerX - 120, the same left edge as the add button.
        playerListWidget.method_46421(centerX - 120);
        // Must come after addButton and removeButton exist, because refreshList ends in
        // updateButtonStates, which writes both buttons' active flags.
        playerListWidget.refreshList();
        // Only registered for input; it is drawn manually in render
        this.method_25429(playerListWidget);

        // Sets the initial flags from the current text and selection; with an empty field, add
        // starts inactive.
        updateButtonStates();

        // Add listener for text changes
        playerNameField.method_1863(text -> updateButtonStates());
    }

    /**
     * Draw order decides what stays visible: panels, then the list, then texts, then the field and
     * its frame, then add and remove with their frames, and last the done button between its fill
     * and its frame.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Everything below is drawn after super, so it covers whatever super drew; the first fill
        // has alpha 0x80. The field and the buttons are drawn again on top.
        super.method_25394(context, mouseX, mouseY, delta);

        // Draw background
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x80000000);

        // Draw top bar background
        context.method_25294(0, 0, this.field_22789, 30, 0xFF333333);
        // Horizontal line across the full width at y 30, the lower edge of the 0 to 30 top bar.
        context.method_25292(0, this.field_22789, 30, 0xFF555555);

        // Draw middle content area background
        int contentY = 50;
        // The panel spans y 50 to field_22790 - 50, e.g. 50 to 430 on a 480-high screen, leaving
        // 50-pixel margins above and below.
        int contentHeight = this.field_22790 - 100;
        // A 320-wide rectangle around the center; the next fill is one pixel smaller on every
        // side, leaving a one-pixel 0xFF222222 frame around a 0xFF111111 interior.
        context.method_25294(this.field_22789 / 2 - 160, contentY, this.field_22789 / 2 + 160, contentY + contentHeight, 0xFF222222);
        context.method_25294(this.field_22789 / 2 - 159, contentY + 1, this.field_22789 / 2 + 159, contentY + contentHeight - 1, 0xFF111111);
        // These two lines mark the panel's top at y 50 and its bottom at y 50 + contentHeight.
        context.method_25292(this.field_22789 / 2 - 160, this.field_22789 / 2 + 160, contentY, 0xFF555555);
        context.method_25292(this.field_22789 / 2 - 160, this.field_22789 / 2 + 160, contentY + contentHeight, 0xFF555555);

        // Render list
        playerListWidget.method_25394(context, mouseX, mouseY, delta);

        // Title
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 10, 0xFFFFFF);

        // List header
        context.method_27534(this.field_22793, class_2561.method_43471("screen.tagonline.player_list"), this.field_22789 / 2, this.field_22790 - 70, 0xAAAAAA);

        // Draw label for text field
        context.method_27535(this.field_22793, class_2561.method_43471("screen.tagonline.player_name"), this.field_22789 / 2 - 150, 65, 0xFFFFFF);

        // Draw text field border
        context.method_25294(playerNameField.method_46426() - 1, playerNameField.method_46427() - 1,
                playerNameField.method_46426() + playerNameField.method_25368() + 1, playerNameField.method_46427(), 0xFFFFFFFF);
        // With the strip above, these fills trace a one-pixel white frame just outside the field:
        // top, bottom, left, right. Top and bottom run one pixel past both sides, so the corners
        // close.
        context.method_25294(playerNameField.method_46426() - 1, playerNameField.method_46427() + playerNameField.method_25364(),
                playerNameField.method_46426() + playerNameField.method_25368() + 1, playerNameField.method_46427() + playerNameField.method_25364() + 1, 0xFFFFFFFF);
        context.method_25294(playerNameField.method_46426() - 1, playerNameField.method_46427() - 1,
                playerNameField.method_46426(), playerNameField.method_46427() + playerNameField.method_25364(), 0xFFFFFFFF);
        context.method_25294(playerNameField.method_46426() + playerNameField.method_25368(), playerNameField.method_46427() - 1,
                playerNameField.method_46426() + playerNameField.method_25368() + 1, playerNameField.method_46427() + playerNameField.method_25364(), 0xFFFFFFFF);

        // Draw text field
        playerNameField.method_25394(context, mouseX, mouseY, delta);
        // add and remove are drawn before their frames, so the frames lie on top of whatever these
        // calls draw.
        addButton.method_25394(context, mouseX, mouseY, delta);
        removeButton.method_25394(context, mouseX, mouseY, delta);

        // Draw custom button styles
        if (addButton.field_22763) {
            // An active add button gets a white frame with the same four-strip geometry as the
            // field frame.
            context.method_25294(addButton.method_46426() - 1, addButton.method_46427() - 1,
                    addButton.method_46426() + addButton.method_25368() + 1, addButton.method_46427(), 0xFFFFFFFF);
            context.method_25294(addButton.method_46426() - 1, addButton.method_46427() + addButton.method_25364(),
                    addButton.method_46426() + addButton.method_25368() + 1, addButton.method_46427() + addButton.method_25364() + 1, 0xFFFFFFFF);
            context.method_25294(addButton.method_46426() - 1, addButton.method_46427() - 1,
                    addButton.method_46426(), addButton.method_46427() + addButton.method_25364(), 0xFFFFFFFF);
            context.method_25294(addButton.method_46426() + addButton.method_25368(), addButton.method_46427() - 1,
                    addButton.method_46426() + addButton.method_25368() + 1, addButton.method_46427() + addButton.method_25364(), 0xFFFFFFFF);
        } else {
            // An inactive add button gets the same frame in grey 0xFF888888, so the state set by
            // updateButtonStates is visible.
            context.method_25294(addButton.method_46426() - 1, addButton.method_46427() - 1,
                    addButton.method_46426() + addButton.method_25368() + 1, addButton.method_46427(), 0xFF888888);
            context.method_25294(addButton.method_46426() - 1, addButton.method_46427() + addButton.method_25364(),
                    addButton.method_46426() + addButton.method_25368() + 1, addButton.method_46427() + addButton.method_25364() + 1, 0xFF888888);
            context.method_25294(addButton.method_46426() - 1, addButton.method_46427() - 1,
                    addButton.method_46426(), addButton.method_46427() + addButton.method_25364(), 0xFF888888);
            context.method_25294(addButton.method_46426() + addButton.method_25368(), addButton.method_46427() - 1,
                    addButton.method_46426() + addButton.method_25368() + 1, addButton.method_46427() + addButton.method_25364(), 0xFF888888);
        }

        // Same frame logic for remove, keyed to its own active flag, which is true only while the
        // list has a selection.
        if (removeButton.field_22763) {
            context.method_25294(removeButton.method_46426() - 1, removeButton.method_46427() - 1,
                    removeButton.method_46426() + removeButton.method_25368() + 1, removeButton.method_46427(), 0xFFFFFFFF);
            context.method_25294(removeButton.method_46426() - 1, removeButton.method_46427() + removeButton.method_25364(),
                    removeButton.method_46426() + removeButton.method_25368() + 1, removeButton.method_46427() + removeButton.method_25364() + 1, 0xFFFFFFFF);
            context.method_25294(removeButton.method_46426() - 1, removeButton.method_46427() - 1,
                    removeButton.method_46426(), removeButton.method_46427() + removeButton.method_25364(), 0xFFFFFFFF);
            context.method_25294(removeButton.method_46426() + removeButton.method_25368(), removeButton.method_46427() - 1,
                    removeButton.method_46426() + removeButton.method_25368() + 1, removeButton.method_46427() + removeButton.method_25364(), 0xFFFFFFFF);
        } else {
            context.method_25294(removeButton.method_46426() - 1, removeButton.method_46427() - 1,
                    removeButton.method_46426() + removeButton.method_25368() + 1, removeButton.method_46427(), 0xFF888888);
            context.method_25294(removeButton.method_46426() - 1, removeButton.method_46427() + removeButton.method_25364(),
                    removeButton.method_46426() + removeButton.method_25368() + 1, removeButton.method_46427() + removeButton.method_25364() + 1, 0xFF888888);
            context.method_25294(removeButton.method_46426() - 1, removeButton.method_46427() - 1,
                    removeButton.method_46426(), removeButton.method_46427() + removeButton.method_25364(), 0xFF888888);
            context.method_25294(removeButton.method_46426() + removeButton.method_25368(), removeButton.method_46427() - 1,
                    removeButton.method_46426() + removeButton.method_25368() + 1, removeButton.method_46427() + removeButton.method_25364(), 0xFF888888);
        }

        // Draw done button
        if (doneButton.method_49606()) {
            // The fill under the done button is 0xFF555555 when method_49606 returns true and
            // 0xFF333333 otherwise; it is drawn first so the button's own rendering lands on it.
            context.method_25294(doneButton.method_46426(), doneButton.method_46427(),
                    doneButton.method_46426() + doneButton.method_25368(),
                    doneButton.method_46427() + doneButton.method_25364(), 0xFF555555);
        } else {
            context.method_25294(doneButton.method_46426(), doneButton.method_46427(),
                    doneButton.method_46426() + doneButton.method_25368(),
                    doneButton.method_46427() + doneButton.method_25364(), 0xFF333333);
        }
        doneButton.method_25394(context, mouseX, mouseY, delta);
        // Unlike the add and remove frames, this frame is white in every state.
        context.method_25294(doneButton.method_46426() - 1, doneButton.method_46427() - 1,
                doneButton.method_46426() + doneButton.method_25368() + 1, doneButton.method_46427(), 0xFFFFFFFF);
        context.method_25294(doneButton.method_46426() - 1, doneButton.method_46427() + doneButton.method_25364(),
                doneButton.method_46426() + doneButton.method_25368() + 1, doneButton.method_46427() + doneButton.method_25364() + 1, 0xFFFFFFFF);
        context.method_25294(doneButton.method_46426() - 1, doneButton.method_46427() - 1,
                doneButton.method_46426(), doneButton.method_46427() + doneButton.method_25364(), 0xFFFFFFFF);
        context.method_25294(doneButton.method_46426() + doneButton.method_25368(), doneButton.method_46427() - 1,
                doneButton.method_46426() + doneButton.method_25368() + 1, doneButton.method_46427() + doneButton.method_25364(), 0xFFFFFFFF);
    }

    @Override
    public void method_25419() {
        // Returns to the parent without saving; each add and remove has already saved.
        this.field_22787.method_1507(parent);
    }

    /**
     * Public because refreshList and entry clicks call it; it reads the name field, both buttons
     * and the list selection, so all of them must exist before the first call.
     */
    public void updateButtonStates() {
        // Trimming makes whitespace-only input such as "   " count as empty, matching the check in
        // the add handler.
        String playerName = playerNameField.method_1882().trim();
        boolean hasText = !playerName.isEmpty();
        PlayerListWidget.PlayerEntry selectedEntry = playerListWidget.method_25334();

        // Add button: active only when text field has content
        addButton.field_22763 = hasText;

        // Remove button: active only when a list item is selected
        removeButton.field_22763 = selectedEntry != null;
    }

    /**
     * Returns the instance loaded by the latest method_25426; it is null before the first init.
     */
    public ModConfig getConfig() {
        return config;
    }

    /**
     * Lets PlayerEntry copy a clicked name into the text field.
     */
    public class_342 getPlayerNameField() {
        return playerNameField;
    }

    /**
     * Non-static inner class: refreshList and PlayerEntry read the enclosing screen's config field
     * directly, while parentScreen is used for the field and the button updates.
     */
    public class PlayerListWidget extends class_4265<PlayerListWidget.PlayerEntry> {
        private final TagOnlineConfigScreen parentScreen;

        public PlayerListWidget(class_310 client, int width, int height, int top, TagOnlineConfigScreen parentScreen) {
            super(client, width, height, top, 30);
            this.parentScreen = parentScreen;
            this.field_22744 = false;
        }

        /**
         * Calls method_25339, then adds one PlayerEntry per tracked name in the set's iteration
         * order, so row order can change after any add or remove.
         */
        public void refreshList() {
            this.method_25339();

            for (String playerName : config.getTrackedPlayers()) {
                this.method_25321(new PlayerEntry(playerName));
            }

            // The entries were just replaced, so the remove button is recomputed from whatever
            // method_25334 now returns.
            parentScreen.updateButtonStates();
        }

        @Override
        public int method_25322() {
            // Returns 280 whatever width was passed to the constructor.
            return 280;
        }

        protected int getScrollbarPositionX() {
            // Half of field_22758 plus 150, e.g. 350 when field_22758 is 400.
            return this.field_22758 / 2 + 150;
        }

        @Override
        public PlayerEntry method_25334() {
            return super.method_25334();
        }

        @Nullable
        @Override
        public class_364 method_25399() {
            // Delegates to a different superclass method, method_25336, and may return null.
            return super.method_25336();
        }

        /**
         * One row per tracked name; it holds only the name and, when drawn, reads the outer
         * widget's selection and the screen's config.
         */
        public class PlayerEntry extends class_4265.class_4266<PlayerEntry> {
            private final String playerName;

            public PlayerEntry(String playerName) {
                this.playerName = playerName;
            }

            @Override
            public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight,
                               int mouseX, int mouseY, boolean hovered, float tickDelta) {
                // Background priority: selected (0xFF5555AA) beats hovered (0xFF444444), which
                // beats the default 0xFF333333; only the default case adds a one-pixel 0xFF555555
                // line along the row's bottom edge.
                if (PlayerListWidget.this.method_25334() == this) {
                    context.method_25294(x - 2, y - 1, x + entryWidth + 2, y + entryHeight - 1, 0xFF5555AA);
                } else if (hovered) {
                    context.method_25294(x - 2, y - 1, x + entryWidth + 2, y + entryHeight - 1, 0xFF444444);
                } else {
                    context.method_25294(x - 2, y - 1, x + entryWidth + 2, y + entryHeight - 1, 0xFF333333);
                    context.method_25294(x, y + entryHeight - 1, x + entryWidth, y + entryHeight, 0xFF555555);
                }

                // Text y is entryHeight / 2 - 4 below the row top, e.g. y + 11 for a 30-high row;
                // the diamond sits 8 pixels in and the name 25 pixels in.
                context.method_25303(field_22740.field_1772, "§b§l♦",
                        x + 8, y + entryHeight / 2 - 4, 0xFFFFFF);

                String displayName = playerName;
                // Names over 20 characters become their first 17 plus "...", so the shown text is
                // at most 20 long: a 25-character name shows as 17 characters and three dots.
                if (displayName.length() > 20) {
                    displayName = displayName.substring(0, 17) + "...";
                }
                context.method_25303(field_22740.field_1772, "§f" + displayName,
                        x + 25, y + entryHeight / 2 - 4, 0xFFFFFF);

                // The label is 1-based (row 0 shows #1) and is drawn only while index is below the
                // tracked count, which is read again on every draw.
                int totalPlayers = config.getTrackedPlayers().size();
                if (index < totalPlayers) {
                    context.method_25303(field_22740.field_1772, "§7#" + (index + 1),
                            x + entryWidth - 40, y + entryHeight / 2 - 4, 0xAAAAAA);
                }
            }

            @Override
            public boolean method_25402(double mouseX, double mouseY, int button) {
                // Only button 0 selects a row; any other button returns false.
                if (button == 0) {
                    // Selecting also copies the name into the text field, which makes add active
                    // even though the name is already tracked; pressing add then changes nothing,
                    // because addPlayer skips names that match ignoring case.
                    PlayerListWidget.this.method_25313(this);
                    parentScreen.getPlayerNameField().method_1852(playerName);
                    parentScreen.updateButtonStates();
                    return true;
                }
                return false;
            }

            public class_2561 getNarration() {
                // Built from the full name, not the truncated display form.
                return class_2561.method_43470(playerName);
            }

            public String getPlayerName() {
                return playerName;
            }

            @Override
            public List<class_364> method_25396() {
                // A row holds no child widgets, so this list is always empty.
                return Collections.emptyList();
            }

            @Override
            public List<class_6379> method_37025() {
                // Also always empty, like the child list above.
                return Collections.emptyList();
            }
        }
    }
}
