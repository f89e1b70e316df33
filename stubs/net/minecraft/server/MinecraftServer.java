// Host stand-in, not part of the mod.
package net.minecraft.server;

public class MinecraftServer {
    private final net.minecraft.class_3324 players = new net.minecraft.class_3324();

    public net.minecraft.class_3324 method_3760() { return players; }
}
