/*
 * Mod entry point that, on initialization, registers the server packet listener, the enchantments,
 * the loot table changes and the sound events in that order, then logs a load message; MODID is
 * the namespace other classes import.
 */
package com.belvirel;

import com.belvirel.clouddash.loot.LootTableModifiers;
import com.belvirel.clouddash.network.listener.ModServerPacketListener;
import com.belvirel.clouddash.registry.ModEnchantments;
import com.belvirel.clouddash.sound.ModSoundEvents;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudDash implements ModInitializer {
  public static final String MODID = "cloud-dash";

  public static final Logger LOGGER = LoggerFactory.getLogger("cloud-dash");

  @Override
  public void onInitialize() {
    ModServerPacketListener.listener();
    ModEnchantments.init();
    LootTableModifiers.init();
    ModSoundEvents.init();
    LOGGER.info("Successfully loaded cloud-dash mod!");
  }
}
