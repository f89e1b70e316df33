// Host stand-in, not part of the mod.
package net.minecraft;

@SuppressWarnings("deprecation")
public class class_2540 extends io.netty.buffer.DuplicatedByteBuf {
    public class_2540(io.netty.buffer.ByteBuf buf) { super(buf); }
}
