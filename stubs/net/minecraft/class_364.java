package net.minecraft;

/** Stand-in for a GUI element that takes input. */
public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    default void charTyped(char character) {
    }
}
