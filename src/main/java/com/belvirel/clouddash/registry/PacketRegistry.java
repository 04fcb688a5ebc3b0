package com.belvirel.clouddash.registry;

import com.belvirel.clouddash.network.packet.c2s.DashKeyBindPressedC2SPacket;
import com.belvirel.clouddash.network.packet.s2c.PlayerDashAbilitiesUpdateS2CPacket;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class PacketRegistry {
    /**
     * Both payload types must be registered before either side sends or receives them.
     */
    public static void init() {
        PayloadTypeRegistry.playC2S().register(DashKeyBindPressedC2SPacket.ID, DashKeyBindPressedC2SPacket.CODEC);
        PayloadTypeRegistry.playS2C().register(PlayerDashAbilitiesUpdateS2CPacket.ID, PlayerDashAbilitiesUpdateS2CPacket.CODEC);
    }
}
