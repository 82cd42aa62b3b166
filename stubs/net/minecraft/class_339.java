/*
 * Hit tests and left-only clicks match the game's widget, but a click plays no sound and nothing
 * checks visibility.
 */
package net.minecraft;

/** Stand-in for a clickable widget: a box on the screen that a left click inside can reach while it is active. */
public abstract class class_339 implements class_364 {
    protected int x;
    protected int y;
    protected int field_22758;
    protected int height;
    public boolean field_22763 = true;
    private boolean hovered;

    protected class_339(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.height = height;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return field_22758;
    }

    public int method_25364() {
        return height;
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public boolean method_49606() {
        return hovered;
    }

    protected boolean isInside(double mouseX, double mouseY) {
        return mouseX >= x && mouseX < x + field_22758 && mouseY >= y && mouseY < y + height;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        hovered = isInside(mouseX, mouseY);
        draw(context, mouseX, mouseY, delta);
    }

    protected abstract void draw(class_332 context, int mouseX, int mouseY, float delta);

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button != 0 || !field_22763 || !isInside(mouseX, mouseY)) {
            return false;
        }
        onClick();
        return true;
    }

    protected void onClick() {
    }
}
