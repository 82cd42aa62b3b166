package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a list of rows, drawn from its top one row height apart; a click on a row goes to that row. */
public abstract class class_4265<E extends class_4265.class_4266<E>> extends class_339 {
    protected final class_310 field_22740;
    protected boolean field_22744 = true;
    private final int itemHeight;
    private final List<E> rows = new ArrayList<>();
    private E selected;
    private E focused;

    public class_4265(class_310 client, int width, int height, int top, int itemHeight) {
        super(0, top, width, height);
        this.field_22740 = client;
        this.itemHeight = itemHeight;
    }

    protected void method_25339() {
        rows.clear();
        selected = null;
    }

    protected int method_25321(E row) {
        rows.add(row);
        return rows.size() - 1;
    }

    public E method_25334() {
        return selected;
    }

    public void method_25313(E row) {
        selected = row;
    }

    public E method_25336() {
        return focused;
    }

    public class_364 method_25399() {
        return focused;
    }

    public int method_25322() {
        return 220;
    }

    private int rowLeft() {
        return x + (field_22758 - method_25322()) / 2;
    }

    private E rowAt(double mouseX, double mouseY) {
        // Unlike the game's list, there is no scrolling or header offset; row i starts at y plus i
        // item heights.
        int index = (int) Math.floor((mouseY - y) / itemHeight);
        int left = rowLeft();
        boolean inside = mouseX >= left && mouseX < left + method_25322();
        return inside && index >= 0 && index < rows.size() ? rows.get(index) : null;
    }

    @Override
    protected void draw(class_332 context, int mouseX, int mouseY, float delta) {
        E hovered = rowAt(mouseX, mouseY);
        for (int i = 0; i < rows.size(); i++) {
            E row = rows.get(i);
            row.method_25343(context, i, y + i * itemHeight, rowLeft(), method_25322(), itemHeight,
                    mouseX, mouseY, row == hovered, delta);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        E row = rowAt(mouseX, mouseY);
        if (row == null) {
            return false;
        }
        // Focus moves to the row even when it refuses the click; the game focuses only a row that
        // takes it.
        focused = row;
        return row.method_25402(mouseX, mouseY, button);
    }

    /** Stand-in for a row of the list. */
    public abstract static class class_4266<E extends class_4266<E>> implements class_364 {
        public abstract void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight,
                                          int mouseX, int mouseY, boolean hovered, float tickDelta);

        public abstract List<? extends class_364> method_25396();

        public abstract List<? extends class_6379> method_37025();
    }
}
