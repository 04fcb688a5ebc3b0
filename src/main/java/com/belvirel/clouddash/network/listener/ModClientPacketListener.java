/*
 * Registers the client's receiver for the server's dash-state packet. Each payload's six values go
 * to onPlayerDashAbilitiesUpdate on the object that method_1562 returns from the client, cast to
 * ClientPlayerDashAbilitiesUpdate.
 */
package com.belvirel.clouddash.network.listener;

import com.belvirel.clouddash.duck.ClientPlayerDashAbilitiesUpdate;
import com.belvirel.clouddash.network.packet.s2c.PlayerDashAbilitiesUpdateS2CPacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ModClientPacketListener {
    /**
     * Until this runs, the client has no receiver for this ID. The cast throws ClassCastException
     * if that object does not implement the interface.
     */
    public static void listener() {
        // The arguments follow the order in which MixinClientPlayNetworkHandler reads them:
        // dashCooldown comes second.
        ClientPlayNetworking.registerGlobalReceiver(PlayerDashAbilitiesUpdateS2CPacket.ID, (payload, context) ->
            ((ClientPlayerDashAbilitiesUpdate) context.client().method_1562()).onPlayerDashAbilitiesUpdate(
                payload.numberOfDashes(), payload.dashCooldown(), payload.preSecondDashCooldown(),
                payload.canPreSecondDash(), payload.didDash(), payload.didDoubleDash()));
    }
}
