/*
 * Server-side and common entry point that runs the mod's setup calls once at load. Packet types
 * are registered first, then the server packet listener, game rules, enchantments, loot table
 * changes and sound events, and finally a load message is logged.
 */
package com.belvirel.clouddash;

import com.belvirel.clouddash.gamerule.ModGameRules;
import com.belvirel.clouddash.loot.LootTableModifiers;
import com.belvirel.clouddash.network.listener.ModServerPacketListener;
import com.belvirel.clouddash.registry.ModEnchantments;
import com.belvirel.clouddash.registry.PacketRegistry;
import com.belvirel.clouddash.sound.ModSoundEvents;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudDash implements ModInitializer {
	/**
	 * Mod id reused as the logger name, the config folder name and the data-generator name.
	 */
	public static final String MODID = "cloud-dash";
	public static final Logger LOGGER = LoggerFactory.getLogger(MODID);


	@Override
	public void onInitialize() {
		PacketRegistry.init();
		ModServerPacketListener.listener();
		ModGameRules.init();
		ModEnchantments.init();
		LootTableModifiers.init();
		ModSoundEvents.init();
		LOGGER.info("Successfully loaded " + MODID + " mod!");
	}
}
