/*
 * Registers the dash key (R) and the config-screen key (J), and installs a start-of-tick handler
 * that turns key input into DashKeyBindPressedC2SPacket sends. The handler keeps two DoubleTapDash
 * trackers, one for the dash key and one for client.field_1690.field_1903, and advances both every
 * tick. Depending on the config flags, it sends a packet on a double tap or on each single dash
 * press. Every packet carries true and a direction code from getKeyBeingPressed.
 */
package com.belvirel.clouddash.keybind;

import com.belvirel.clouddash.config.CloudDashConfig;
import com.belvirel.clouddash.gui.screen.ingame.ConfigScreen;
import com.belvirel.clouddash.network.packet.c2s.DashKeyBindPressedC2SPacket;
import com.belvirel.clouddash.option.enums.PressedKeyHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ModKeyBinds {
	/**
	 * Registration happens during static initialization of this class, which is no later than the
	 * first listener call.
	 */
	static class_304 DASH_KEY_BIND = KeyBindingHelper.registerKeyBinding(new class_304(
		"key.cloud-dash.dash",
		class_3675.class_307.field_1668,
		GLFW.GLFW_KEY_R,
		"category.cloud-dash.mod"
	));

	static class_304 OPEN_CONFIG_KEY_BIND = KeyBindingHelper.registerKeyBinding(new class_304(
		"key.cloud-dash.configScreen",
		class_3675.class_307.field_1668,
		GLFW.GLFW_KEY_J,
		"category.cloud-dash.mod"
	));

	public static void listener() {
		DoubleTapDash doubleTapDashSpaceBar = new DoubleTapDash();
		DoubleTapDash doubleTapDashHotKey = new DoubleTapDash();
		// The trackers live in this closure and persist across ticks; each call of listener
		// registers another handler with its own pair.
		ClientTickEvents.START_CLIENT_TICK.register(client -> {
			if (client.field_1724 == null) {
				return;
			}

			doubleTapDashSpaceBar.tick();
			doubleTapDashHotKey.tick();

			// method_1434 checks the held state, unlike the method_1436 call used for single
			// dashes.
			if (OPEN_CONFIG_KEY_BIND.method_1434()) {
				client.method_1507(new ConfigScreen(client.field_1755, class_2561.method_30163("Config Screen")));
			}

			// If double-tap hot key dashing is enabled
			if (CloudDashConfig.DOUBLE_TAP_WITH_HOT_KEY.getValue()) {
				// When double-tap triggers
				if (doubleTapDashHotKey.didDoubleTap(client, DASH_KEY_BIND)) {
					sendPacket(true, getKeyBeingPressed(client));
					// Resetting after a send keeps the same pair of taps from firing again on
					// later ticks.
					doubleTapDashHotKey.reset();
				}
			}
			// If double-tap hot key dashing is disabled
			else if (DASH_KEY_BIND.method_1436()) {
				// With double-tap off, one packet is sent for each press.
				sendPacket(true, getKeyBeingPressed(client));
			}

			// If space bar dashing is enabled
			if (CloudDashConfig.DOUBLE_TAP_WITH_SPACE_BAR.getValue()) {
				// When double-tap triggers
				if (doubleTapDashSpaceBar.didDoubleTap(client, client.field_1690.field_1903)) {
					sendPacket(true, getKeyBeingPressed(client));
					doubleTapDashSpaceBar.reset();
				}
			}
		});
	}

	private static void sendPacket(boolean dashKeyBindWasPressed, int keyBeingPressed) {
		ClientPlayNetworking.send(new DashKeyBindPressedC2SPacket(dashKeyBindWasPressed, keyBeingPressed));
	}

	private static int getKeyBeingPressed(class_310 client) {
		// The bindings that map to A and D, held together, yield -1 before the W check, so W, A
		// and D together also give -1. Otherwise the first held key in W, A, S, D order wins, so W
		// with A gives W's code.
		if (client.field_1690.field_1913.method_1434() && client.field_1690.field_1849.method_1434()) {
			return -1;
		}

		if (client.field_1690.field_1894.method_1434()) {
			return PressedKeyHelper.W.getCode();
		} else if (client.field_1690.field_1913.method_1434()) {
			return PressedKeyHelper.A.getCode();
		} else if (client.field_1690.field_1881.method_1434()) {
			return PressedKeyHelper.S.getCode();
		} else if (client.field_1690.field_1849.method_1434()) {
			return PressedKeyHelper.D.getCode();
		} else {
			return -1;
		}
	}
}
