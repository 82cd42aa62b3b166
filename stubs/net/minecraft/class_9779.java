package net.minecraft;

/** Stand-in for the frame tick counter; the mod reads nothing from it. */
public class class_9779 {
}
