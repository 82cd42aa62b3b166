package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a screen: a click goes to the first child that takes it, typed characters to the focused child. */
public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();
    private final List<class_339> drawables = new ArrayList<>();
    private class_364 focused;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        drawables.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T child) {
        drawables.add(child);
        return method_25429(child);
    }

    protected <T extends class_364> T method_25429(T child) {
        children.add(child);
        return child;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 drawable : drawables) {
            drawable.method_25394(context, mouseX, mouseY, delta);
        }
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    /**
     * Tests and Main call this and type directly in place of the game's input handlers, and every
     * click counts as the left button.
     */
    public void click(double mouseX, double mouseY) {
        for (class_364 child : children) {
            if (child.method_25402(mouseX, mouseY, 0)) {
                focused = child;
                return;
            }
        }
    }

    public void type(char character) {
        if (focused != null) {
            focused.charTyped(character);
        }
    }
}
