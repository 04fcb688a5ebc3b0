// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_2540 {
    /**
     * Fixed at 256 bytes; Minecraft's buffer grows.
     */
    private final ByteBuffer writer = ByteBuffer.allocate(256);
    private final ByteBuffer reader = writer.duplicate();

    public void writeBoolean(boolean value) { writer.put((byte) (value ? 1 : 0)); }
    public boolean readBoolean() { return reader.get() != 0; }
    public void writeInt(int value) { writer.putInt(value); }
    public int readInt() { return reader.getInt(); }
}
