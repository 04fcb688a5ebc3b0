/*
 * Client side of the dash-state sync for class_634. It receives the six values carried by
 * PlayerDashAbilitiesUpdateS2CPacket and writes them into the PlayerDashAbilities of the instance
 * reached through field_45588.field_1724, the same object the player mixin exposes through
 * DashProperties.
 */
package com.belvirel.clouddash.mixin.client;

import com.belvirel.clouddash.duck.ClientPlayerDashAbilitiesUpdate;
import com.belvirel.clouddash.duck.DashProperties;
import com.belvirel.clouddash.entity.player.PlayerDashAbilities;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2535;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_8673;
import net.minecraft.class_8675;

import org.spongepowered.asm.mixin.Mixin;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public abstract class MixinClientPlayNetworkHandler extends class_8673 implements ClientPlayerDashAbilitiesUpdate {
    protected MixinClientPlayNetworkHandler(class_310 client, class_2535 connection, class_8675 connectionState) {
        super(client, connection, connectionState);
    }

    @Override
    public void onPlayerDashAbilitiesUpdate(int numberOfDashes, int dashCooldown, int preSecondDashCooldown, boolean canPreSecondDash, boolean didDash, boolean didDoubleDash) {
        PlayerDashAbilities playerDashAbilities = ((DashProperties) this.field_45588.field_1724).cloud_dash$getPlayerDashAbilities();
        // Each value overwrites the client copy rather than merging with it, so the client mirrors
        // the last state the server sent until the next packet arrives.
        playerDashAbilities.setNumberOfDashes(numberOfDashes);
        playerDashAbilities.dashCooldown = dashCooldown;
        playerDashAbilities.preSecondDashCooldown = preSecondDashCooldown;
        playerDashAbilities.canPreSecondDash = canPreSecondDash;
        playerDashAbilities.didDash = didDash;
        playerDashAbilities.didDoubleDash = didDoubleDash;
    }
}
