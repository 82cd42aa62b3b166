/*
 * Unlike the game's field, the setter skips the maximum-length cut, and typing appends unfiltered
 * at the end.
 */
package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for a one-line text field: typed characters are appended up to its maximum length. */
public class class_342 extends class_339 {
    private final class_327 textRenderer;
    private String text = "";
    private int maxLength = 32;
    private Consumer<String> changedListener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height);
        this.textRenderer = textRenderer;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public String method_1882() {
        return text;
    }

    public void method_1852(String text) {
        this.text = text;
        if (changedListener != null) {
            changedListener.accept(text);
        }
    }

    public void method_1863(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    @Override
    public void charTyped(char character) {
        if (text.length() < maxLength) {
            method_1852(text + character);
        }
    }

    @Override
    protected void draw(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25303(textRenderer, text, x + 4, y + (height - 8) / 2, 0xE0E0E0);
    }
}
