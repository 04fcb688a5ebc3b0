/*
 * Carries a dash key press from client to server as a boolean followed by an int. CODEC is built
 * from the private reading constructor and the write method, and PacketRegistry registers it under
 * ID; the server listener reads the two fields back.
 */
package com.belvirel.clouddash.network.packet.c2s;

import com.belvirel.clouddash.CloudDash;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Sent by the client when the dash key is pressed; keyBeingPressed is a PressedKeyHelper code or -1.
 */
public record DashKeyBindPressedC2SPacket(boolean dashKeyBindWasPressed, int keyBeingPressed) implements class_8710 {
    public static final class_8710.class_9154<DashKeyBindPressedC2SPacket> ID = new class_8710.class_9154<>(class_2960.method_60655(CloudDash.MODID, "dash_key_bind_pressed"));
    public static final class_9139<class_9129, DashKeyBindPressedC2SPacket> CODEC = class_8710.method_56484(DashKeyBindPressedC2SPacket::write, DashKeyBindPressedC2SPacket::new);

    /**
     * Reads in the same order that write writes, boolean first and then the int. Changing one
     * without the other makes every field misread.
     */
    private DashKeyBindPressedC2SPacket(class_9129 buf) {
        this(buf.readBoolean(), buf.readInt());
    }

    private void write(class_9129 buf) {
        buf.writeBoolean(this.dashKeyBindWasPressed);
        buf.writeInt(this.keyBeingPressed);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
