package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for a button: a click runs its action; it draws its label centred. */
public class class_4185 extends class_339 {
    private final class_2561 message;
    private final Consumer<class_4185> action;

    private class_4185(class_2561 message, Consumer<class_4185> action) {
        super(0, 0, 0, 0);
        this.message = message;
        this.action = action;
    }

    public static Builder method_46430(class_2561 message, Consumer<class_4185> action) {
        return new Builder(new class_4185(message, action));
    }

    @Override
    protected void onClick() {
        action.accept(this);
    }

    @Override
    protected void draw(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(class_310.method_1551().field_1772, message, x + field_22758 / 2, y + (height - 8) / 2, 0xFFFFFF);
    }

    public static class Builder {
        private final class_4185 button;

        private Builder(class_4185 button) {
            this.button = button;
        }

        /**
         * Without this call the button keeps size 0 and takes no clicks, whereas the game's
         * builder defaults to 150 by 20.
         */
        public Builder method_46434(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.field_22758 = width;
            button.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}
