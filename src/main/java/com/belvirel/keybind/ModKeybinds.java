/*
 * Registers the dash key binding and, at the start of every client tick, turns a press of it into
 * a DashKeyBindPressedC2SPacket carrying true and a direction code taken from the movement
 * bindings held at that moment.
 */
package com.belvirel.keybind;

import com.belvirel.clouddash.network.packet.c2s.DashKeyBindPressedC2SPacket;
import com.belvirel.clouddash.option.enums.PressedKeyHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ModKeybinds {

  // Defaults to the R key
  static class_304 DASH_KEYBIND = KeyBindingHelper.registerKeyBinding(new class_304(
      "key.cloud-dash.dash",
      class_3675.class_307.field_1668,
      GLFW.GLFW_KEY_R,
      "category.cloud-dash.mod"));

  public static void listener() {

    ClientTickEvents.START_CLIENT_TICK.register(client -> {
      // A packet goes out once per press, not on every tick the key is held down.
      if (DASH_KEYBIND.method_1436() && client.field_1687.method_8608()) {
        // 0 stays when none of the four movement bindings is held; otherwise the first held one in
        // the order checked wins, so the bindings giving W and D together send W's code.
        int keyBeingPressed = 0;
        if (client.field_1690.field_1894.method_1434()) {
          keyBeingPressed = PressedKeyHelper.W.getCode();
        } else if (client.field_1690.field_1913.method_1434()) {
          keyBeingPressed = PressedKeyHelper.A.getCode();
        } else if (client.field_1690.field_1881.method_1434()) {
          keyBeingPressed = PressedKeyHelper.S.getCode();
        } else if (client.field_1690.field_1849.method_1434()) {
          keyBeingPressed = PressedKeyHelper.D.getCode();
        }
        // Left and right held together cancel each other out
        if (client.field_1690.field_1913.method_1434() && client.field_1690.field_1849.method_1434()) {
          keyBeingPressed = -1;
        }

        // The first packet value is true on every send from here.
        ClientPlayNetworking.send(new DashKeyBindPressedC2SPacket(true, keyBeingPressed));
      }
    });
  }
}
