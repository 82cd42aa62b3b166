package net.minecraft;

import java.io.PrintStream;

/** Stand-in for the draw context: each draw prints one line, `fill X1 Y1 X2 Y2 COLOR` or `text X Y COLOR STRING`. */
public class class_332 {
    private final PrintStream out;

    public class_332(PrintStream out) {
        this.out = out;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        out.printf("fill %d %d %d %d %08x%n", x1, y1, x2, y2, color);
    }

    public void method_25292(int x1, int x2, int y, int color) {
        method_25294(Math.min(x1, x2), y, Math.max(x1, x2) + 1, y + 1, color);
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        out.printf("text %d %d %08x %s%n", x, y, color, text);
    }

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        method_25303(textRenderer, text.getString(), x, y, color);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        String string = text.getString();
        method_25303(textRenderer, string, centerX - textRenderer.method_1727(string) / 2, y, color);
    }
}
