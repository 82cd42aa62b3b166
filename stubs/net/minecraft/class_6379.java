package net.minecraft;

/** Stand-in for a selectable GUI element. */
public interface class_6379 {
}
