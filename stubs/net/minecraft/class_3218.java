// Host stand-in, not part of the mod.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218(net.minecraft.server.MinecraftServer server) { super(false, server); }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.println("[particles] " + count + " " + particle.name());
        return count;
    }

    /** Hands the update packet to the block entity at the same place in the client level. */
    @Override
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        if (method_8321(pos).method_38235() instanceof class_2622 packet) {
            class_310.method_1551().field_1687.method_8321(pos).method_11014(packet.tag());
        }
    }
}
