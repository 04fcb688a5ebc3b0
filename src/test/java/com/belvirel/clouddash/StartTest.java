/*
 * Checks that starting the mod registers its packets, its sound, its enchantment, two key bindings
 * and the player and client interfaces. It also checks that a dedicated server can dash without
 * loading any class marked for the client only.
 */
package com.belvirel.clouddash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvirel.clouddash.duck.ClientPlayerDashAbilitiesUpdate;
import com.belvirel.clouddash.duck.DashProperties;
import com.belvirel.clouddash.network.packet.c2s.DashKeyBindPressedC2SPacket;
import com.belvirel.clouddash.network.packet.s2c.PlayerDashAbilitiesUpdateS2CPacket;
import com.belvirel.clouddash.registry.ModEnchantments;
import com.belvirel.clouddash.sound.ModSoundEvents;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest extends GameTest {
    @Test
    void entrypointsRegisterWhatTheModUses() {
        DashKeyBindPressedC2SPacket c2s = new DashKeyBindPressedC2SPacket(true, 87);
        PlayerDashAbilitiesUpdateS2CPacket s2c = new PlayerDashAbilitiesUpdateS2CPacket(1, 2, 3, true, false, true);
        // Records define equals over all their fields, so every value of each payload must come
        // back unchanged.
        assertEquals(c2s, PayloadTypeRegistry.playC2S().transfer(c2s));
        assertEquals(s2c, PayloadTypeRegistry.playS2C().transfer(s2c));
        assertEquals(class_2960.method_60655("cloud-dash", "player_dash"), class_7923.field_41172.method_10221(ModSoundEvents.PLAYER_DASH));
        assertEquals(class_2960.method_60655("cloud-dash", "dash"), class_7923.field_41176.method_10221(ModEnchantments.DASH_ENCHANTMENT));
        assertEquals(2, KeyBindingHelper.KEY_BINDINGS.size());
        assertInstanceOf(DashProperties.class, game.player);
        assertInstanceOf(ClientPlayerDashAbilitiesUpdate.class, class_310.method_1551().method_1562());
    }

    @Test
    void dedicatedServerDashesWithoutLoadingClientClasses(@TempDir Path gameDir) throws Exception {
        // Starts a separate JVM with the agent set to SERVER. There the agent refuses any class
        // marked @Environment(EnvType.CLIENT) and prints "Refused to load".
        Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-javaagent:" + System.getProperty("agent") + "=SERVER", "-cp", System.getProperty("java.class.path"),
            "-DgameDir=" + gameDir, "host.Main", "server").redirectErrorStream(true).start();
        // The commands go in through standard input, and closing it ends the input. readAllBytes
        // then waits until the process closes its output.
        server.getOutputStream().write("boots 1\nground off\ndash W\nstate\nquit\n".getBytes(StandardCharsets.UTF_8));
        server.getOutputStream().close();
        String output = new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The output must show one counted dash and the dash sound, and no refused class.
        assertTrue(output.contains("dashes 1,") && output.contains("sound cloud-dash:player_dash"), output);
        assertFalse(output.contains("Refused"), output);
    }
}
