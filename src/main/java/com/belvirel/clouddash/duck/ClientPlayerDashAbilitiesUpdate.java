/*
 * Client-only callback for receiving a snapshot of dash state whose six values match fields that
 * PlayerDashAbilities holds and saves to NBT.
 */
package com.belvirel.clouddash.duck;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface ClientPlayerDashAbilitiesUpdate {
  void onPlayerDashAbilitiesUpdate(int numberOfDashes, int dashCooldown,
                                   int preSecondDashCooldown, boolean canPreSecondDash,
                                   boolean didDash, boolean didDoubleDash);
}
