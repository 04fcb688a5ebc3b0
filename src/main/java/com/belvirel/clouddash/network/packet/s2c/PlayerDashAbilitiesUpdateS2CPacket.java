/*
 * Carries a player's six dash values from server to client as three ints followed by three
 * booleans. The record's component order, the reading constructor and write must all agree, and
 * ModClientPacketListener passes the fields on in that same order.
 */
package com.belvirel.clouddash.network.packet.s2c;

import com.belvirel.clouddash.CloudDash;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * The server's dash state of a player, sent to that player's client whenever a value changed.
 */
public record PlayerDashAbilitiesUpdateS2CPacket(int numberOfDashes, int dashCooldown, int preSecondDashCooldown,
                                                 boolean canPreSecondDash, boolean didDash, boolean didDoubleDash) implements class_8710 {
    /**
     * PacketRegistry registers this ID together with CODEC for server-to-client play.
     */
    public static final class_8710.class_9154<PlayerDashAbilitiesUpdateS2CPacket> ID = new class_8710.class_9154<>(class_2960.method_60655(CloudDash.MODID, "player_dash_abilities_update"));
    public static final class_9139<class_9129, PlayerDashAbilitiesUpdateS2CPacket> CODEC = class_8710.method_56484(PlayerDashAbilitiesUpdateS2CPacket::write, PlayerDashAbilitiesUpdateS2CPacket::new);

    /**
     * Reads three ints and then three booleans, exactly as write lays them out. A mismatch would
     * swap the cooldowns or misread the flags.
     */
    private PlayerDashAbilitiesUpdateS2CPacket(class_9129 buf) {
        this(buf.readInt(), buf.readInt(), buf.readInt(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean());
    }

    private void write(class_9129 buf) {
        buf.writeInt(this.numberOfDashes);
        buf.writeInt(this.dashCooldown);
        buf.writeInt(this.preSecondDashCooldown);
        buf.writeBoolean(this.canPreSecondDash);
        buf.writeBoolean(this.didDash);
        buf.writeBoolean(this.didDoubleDash);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
