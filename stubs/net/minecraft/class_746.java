package net.minecraft;

/** Stand-in for the local player. */
public class class_746 {
    public final class_634 field_3944;

    public class_746(class_634 connection) {
        this.field_3944 = connection;
    }
}
