/*
 * Dash state for one player, advanced by update and saved in a nested "dashAbilities" NBT
 * compound. Two countdowns run inside update: the pre-second timer counts down from 7 while
 * canPreSecondDash is false and re-enables it at zero, and the main cooldown counts down from 40
 * once touchedGround is set and a dash flag is up, clearing both flags at zero. Being on ground
 * with canPreSecondDash true zeroes the dash count.
 */
package com.belvirel.clouddash.entity.player;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

public class PlayerDashAbilities {
  private int numberOfDashes;
  public final int PRE_SECOND_DASH_COOLDOWN = 7;
  public int preSecondDashCooldown = PRE_SECOND_DASH_COOLDOWN;
  public boolean canPreSecondDash = true;
  public final int DASH_COOLDOWN = 40;
  public int dashCooldown = DASH_COOLDOWN;
  public boolean didDash = false;
  public boolean didDoubleDash = false;
  public boolean touchedGround = false;

  public void update(class_1657 player) {
    // When this world check is true, update changes nothing, so both timers stand still.
    if (!player.method_37908().method_8608()) {
      // The ground counts again only once the pre-second timer has run out after a dash.
      if (player.method_24828() && canPreSecondDash) {
        resetNumberOfDashes();
      }

      if (player.method_24828() && canPreSecondDash) {
        touchedGround = true;
      }

      if (!canPreSecondDash) {
        preSecondDashCooldownTimer();
      }

      // Example: after a dash with touchedGround already true, 40 calls bring dashCooldown from 40
      // to 0, which clears didDash and didDoubleDash and restores 40.
      if ((touchedGround && didDash) || (touchedGround && didDoubleDash)) {
        dashCooldownTimer();
      }
    }
  }

  public void writeNbt(class_2487 nbt) {
    class_2487 nbtCompound = new class_2487();
    nbtCompound.method_10569("numberOfDashes", numberOfDashes);
    nbtCompound.method_10569("preSecondDashCooldown", preSecondDashCooldown);
    nbtCompound.method_10556("canPreSecondDash", canPreSecondDash);
    nbtCompound.method_10569("dashCooldown", dashCooldown);
    nbtCompound.method_10556("didDash", didDash);
    nbtCompound.method_10556("didDoubleDash", didDoubleDash);
    nbtCompound.method_10556("touchedGround", touchedGround);

    nbt.method_10566("dashAbilities", nbtCompound);
  }

  public void readNbt(class_2487 nbt) {
    // Without a "dashAbilities" entry of the expected type, every field keeps its current value.
    if (nbt.method_10573("dashAbilities", 10)) {
      class_2487 nbtCompound = nbt.method_10562("dashAbilities");
      numberOfDashes = nbtCompound.method_10550("numberOfDashes");
      preSecondDashCooldown = nbtCompound.method_10550("preSecondDashCooldown");
      canPreSecondDash = nbtCompound.method_10577("canPreSecondDash");
      dashCooldown = nbtCompound.method_10550("dashCooldown");
      didDash = nbtCompound.method_10577("didDash");
      didDoubleDash = nbtCompound.method_10577("didDoubleDash");
      touchedGround = nbtCompound.method_10577("touchedGround");
    }
  }

  public int getNumberOfDashes() {
    return numberOfDashes;
  }

  public void setNumberOfDashes(int dashes) {
    numberOfDashes = dashes;
  }

  public void addToNumberOfDashes() {
    numberOfDashes += 1;
  }

  public void resetNumberOfDashes() {
    numberOfDashes = 0;
  }

  private void preSecondDashCooldownTimer() {
    preSecondDashCooldown -= 1;
    // From 7, the seventh call reaches 0, which re-enables the second dash and resets the timer to
    // 7.
    if (preSecondDashCooldown < 1) {
      canPreSecondDash = true;
      preSecondDashCooldown = PRE_SECOND_DASH_COOLDOWN;
    }
  }

  private void dashCooldownTimer() {
    dashCooldown -= 1;
    if (dashCooldown < 1) {
      didDash = false;
      didDoubleDash = false;
      dashCooldown = DASH_COOLDOWN;
    }
  }
}
