/*
 * Client-only entry point that hooks the dash cooldown HUD into the alternate HUD render event,
 * then starts the client packet listener and the dash key binding's tick listener, in that order.
 */
package com.belvirel;

import com.belvirel.clouddash.gui.hud.DashCooldownHud;
import com.belvirel.clouddash.keybind.ModKeyBinds;
import com.belvirel.clouddash.network.listener.ModClientPacketListener;
import com.shadowhunter22.api.client.renderer.v1.AlternateHudRendererCallback;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CloudDashClient implements ClientModInitializer {
  @Override
  public void onInitializeClient() {
    AlternateHudRendererCallback.EVENT.register(new DashCooldownHud());
    ModClientPacketListener.listener();
    ModKeyBinds.listener();
  }
}
