/*
 * Contract for objects that hold PlayerDashAbilities, can perform a dash given a pressed-key code,
 * and can count dashes.
 */
package com.belvirel.clouddash.duck;

import com.belvirel.clouddash.entity.player.PlayerDashAbilities;

import net.minecraft.class_1657;

public interface DashProperties {
  void dash(class_1657 playerEntity, int keyBeingPressed);

  PlayerDashAbilities cloud_dash$getPlayerDashAbilities();

  void addDashToCounter();
}
