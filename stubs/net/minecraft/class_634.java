package net.minecraft;

import java.util.Collection;

/** Stand-in for the player's connection to a server, holding the server's player list. */
public class class_634 {
    private final Collection<class_640> entries;

    public class_634(Collection<class_640> entries) {
        this.entries = entries;
    }

    public Collection<class_640> method_45732() {
        return entries;
    }
}
