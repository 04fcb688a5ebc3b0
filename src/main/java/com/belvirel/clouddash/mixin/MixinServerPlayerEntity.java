/*
 * Sends each class_3222's dash state to its client only when it changes. On every playerTick it
 * compares six values of the shared PlayerDashAbilities with the copies last sent. If any differ,
 * it sends a PlayerDashAbilitiesUpdateS2CPacket with all six and stores them as the new baseline.
 * The starting copies (0, 0, 0, true, false, false) mean the first packet goes out only once the
 * live state differs from them.
 */
package com.belvirel.clouddash.mixin;

import com.belvirel.clouddash.duck.DashProperties;
import com.belvirel.clouddash.entity.player.PlayerDashAbilities;
import com.belvirel.clouddash.network.packet.s2c.PlayerDashAbilitiesUpdateS2CPacket;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class MixinServerPlayerEntity {
    // Last values sent to the client, to know when a new packet has to be sent.
    @Unique
    private int syncedNumberOfDashes = 0;
    @Unique
    private int syncedDashCooldown = 0;
    @Unique
    private int syncedPreSecondDashCooldown = 0;

    @Unique
    private boolean syncedCanPreSecondDash = true;
    @Unique
    private boolean syncedDidDash = false;
    @Unique
    private boolean syncedDidDoubleDash = false;

    /**
     * Without an ordinal, the injection runs after each isSpectator() call inside playerTick.
     */
    @Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/server/network/ServerPlayerEntity;isSpectator()Z", shift = At.Shift.AFTER), method = "playerTick")
    public void playerTick(CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;
        PlayerDashAbilities playerDashAbilities = ((DashProperties) player).cloud_dash$getPlayerDashAbilities();
        // A change in any single field sends the full set of six, so the client never receives
        // partial state.
        if (syncedNumberOfDashes != playerDashAbilities.getNumberOfDashes() ||
                syncedDashCooldown != playerDashAbilities.dashCooldown ||
                syncedPreSecondDashCooldown != playerDashAbilities.preSecondDashCooldown ||
                syncedCanPreSecondDash != playerDashAbilities.canPreSecondDash ||
                syncedDidDash != playerDashAbilities.didDash ||
                syncedDidDoubleDash != playerDashAbilities.didDoubleDash) {
            // Sync the dash abilities with the player's client.
            ServerPlayNetworking.send(player, new PlayerDashAbilitiesUpdateS2CPacket(playerDashAbilities.getNumberOfDashes(),
                playerDashAbilities.dashCooldown, playerDashAbilities.preSecondDashCooldown,
                playerDashAbilities.canPreSecondDash, playerDashAbilities.didDash, playerDashAbilities.didDoubleDash));
            // The baseline is updated only after sending, so the next tick compares against what
            // the client was last told.
            syncedNumberOfDashes = playerDashAbilities.getNumberOfDashes();
            syncedDashCooldown = playerDashAbilities.dashCooldown;
            syncedPreSecondDashCooldown = playerDashAbilities.preSecondDashCooldown;
            syncedCanPreSecondDash = playerDashAbilities.canPreSecondDash;
            syncedDidDash = playerDashAbilities.didDash;
            syncedDidDoubleDash = playerDashAbilities.didDoubleDash;
        }
    }
}
