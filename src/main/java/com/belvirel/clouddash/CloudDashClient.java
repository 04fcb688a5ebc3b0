/*
 * Client entry point. It loads the options file, attaches the dash cooldown HUD to the alternate
 * HUD render event, and then starts the client packet and key bind listeners.
 */
package com.belvirel.clouddash;

import com.belvirel.clouddash.config.ConfigUtility;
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
		// Runs before the HUD and listeners are registered, so the stored option values are
		// already applied when those handlers are set up.
		new ConfigUtility().initializeConfig();
		AlternateHudRendererCallback.EVENT.register(new DashCooldownHud());
		ModClientPacketListener.listener();
		ModKeyBinds.listener();
	}
}
