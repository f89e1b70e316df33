// Host stand-in, not part of the mod.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final boolean field_9236;
    public class_5819 random = new class_5819();
    private final MinecraftServer server;
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(boolean client, MinecraftServer server) {
        this.field_9236 = client;
        this.server = server;
    }

    public class_5819 method_8409() { return random; }
    public MinecraftServer method_8503() { return server; }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { }
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
        System.out.println("[sound] " + sound.id());
    }

    public void method_8438(class_2586 be) {
        Optional.ofNullable(blockEntities.put(be.field_11867, be)).ifPresent(class_2586::method_11012);
        be.field_11863 = this;
        be.method_10996();
    }
}
