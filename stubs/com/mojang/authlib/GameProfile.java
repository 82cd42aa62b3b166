package com.mojang.authlib;

/** Stand-in for authlib's player profile. */
public class GameProfile {
    private final String name;

    public GameProfile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
