package com.belvirel.clouddash.network.listener;

import com.belvirel.clouddash.duck.DashProperties;
import com.belvirel.clouddash.network.packet.c2s.DashKeyBindPressedC2SPacket;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class ModServerPacketListener {
    public static void listener() {
        // The dash itself checks the enchantment level, the dash count and both cooldowns.
        ServerPlayNetworking.registerGlobalReceiver(DashKeyBindPressedC2SPacket.ID, (payload, context) -> {
            if (payload.dashKeyBindWasPressed()) {
                ((DashProperties) context.player()).dash(context.player(), payload.keyBeingPressed());
            }
        });
    }
}
