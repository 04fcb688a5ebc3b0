package com.belvirel.clouddash.keybind;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class DoubleTapDash {
	private static final int DOUBLE_TAP_TICKS = 7;
	// Ticks since the first tap, or -1 while no first tap is waiting.
	private int ticksSinceFirstTap = -1;
	private boolean wasPressed = false;

	public void tick() {
		if (ticksSinceFirstTap >= 0 && ++ticksSinceFirstTap > DOUBLE_TAP_TICKS) {
			ticksSinceFirstTap = -1;
		}
	}

	/**
	 * True when the key goes down a second time within 7 ticks of the first press.
	 */
	public boolean didDoubleTap(class_310 client, class_304 key) {
		boolean pressed = key.method_1434();
		boolean wentDown = pressed && !wasPressed;
		wasPressed = pressed;
		if (!wentDown) {
			return false;
		}
		if (ticksSinceFirstTap >= 0) {
			return true;
		}
		ticksSinceFirstTap = 0;
		return false;
	}

	public void reset() {
		ticksSinceFirstTap = -1;
	}
}
