package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for a button: a click runs its action; it draws its label centred. */
public class class_4185 extends class_339 {
    private final class_2561 message;
    private final Consumer<class_4185> action;

    private class_4185(int x, int y, int width, int height, class_2561 message, Consumer<class_4185> action) {
        super(x, y, width, height);
        this.message = message;
        this.action = action;
    }

    public static Builder method_46430(class_2561 message, Consumer<class_4185> action) {
        return new Builder(message, action);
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
        private final class_2561 message;
        private final Consumer<class_4185> action;
        private int x;
        private int y;
        private int width;
        private int height;

        private Builder(class_2561 message, Consumer<class_4185> action) {
            this.message = message;
            this.action = action;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, action);
        }
    }
}
