/*
 * Gives every class_1657 instance its own PlayerDashAbilities, which is updated at the end of each
 * tick and saved to and loaded from the entity's custom NBT data. dash() is the entry point. On
 * the non-client side it reads the dash enchantment level with getLevel and requires fewer than
 * two counted dashes and both cooldowns at their full constants. It then takes a velocity from
 * getDashVelocities, applies it, sends it, plays particles and sound, and updates the counters and
 * flags through addDashToCounter. cloud_dash$getPlayerDashAbilities exposes the same object to the
 * server sync mixin and the client packet handler.
 */
package com.belvirel.clouddash.mixin;

import com.belvirel.clouddash.duck.DashProperties;
import com.belvirel.clouddash.entity.player.PlayerDashAbilities;
import com.belvirel.clouddash.option.enums.PressedKeyHelper;
import com.belvirel.clouddash.registry.ModEnchantments;
import com.belvirel.clouddash.sound.ModSoundEvents;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2743;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class MixinPlayerEntity extends class_1309 implements DashProperties {
    /**
     * One object per entity, shared by ticking, NBT, dash() and the accessor, so every reader sees
     * the same counters and cooldowns.
     */
    @Unique
    private final PlayerDashAbilities playerDashAbilities = new PlayerDashAbilities();

    protected MixinPlayerEntity(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    // Updates the player's dash abilities every tick.
    @Inject(method = "tick", at = @At("TAIL"))
    private void updateDashAbilities(CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not a class_1657 at compile
        // time, although at runtime this is the target instance.
        class_1657 player = (class_1657) (Object) this;
        // Injected at TAIL, so update runs after the whole original tick body.
        playerDashAbilities.update(player);
    }

    // Storing the dash abilities in the player's nbt data.
    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void writeDashNbtData(class_2487 nbt, CallbackInfo info) {
        // Injected at TAIL, so the dash fields go into the same compound after the original data
        // has been written.
        playerDashAbilities.writeNbt(nbt);
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void readDashNbtData(class_2487 nbt, CallbackInfo info) {
        // Restores the state written by writeDashNbtData when the player is loaded.
        playerDashAbilities.readNbt(nbt);
    }

    @Override
    public void dash(class_1657 player, int keyBeingPressed) {
        if (!player.method_37908().method_8608()) { // On the server
            int dashLevel = getLevel(player); // The level of the dash enchantment.
            // getLevel returns 0 when no matching enchantment is found, so a player without it
            // never dashes.
            if (dashLevel < 1) return;
            // "dashes" count up, so two means the player has already double dashed.
            if (playerDashAbilities.getNumberOfDashes() < 2) {
                // Each cooldown must equal its constant exactly; any other value blocks the dash,
                // even when the dash count allows one.
                if (playerDashAbilities.preSecondDashCooldown == playerDashAbilities.PRE_SECOND_DASH_COOLDOWN && playerDashAbilities.dashCooldown == playerDashAbilities.DASH_COOLDOWN) {
                    // Array order is x, vertical boost, z, as built by getDashVelocities.
                    float[] dashVelocities = getDashVelocities(player, dashLevel, keyBeingPressed);

                    player.method_18800(dashVelocities[0], dashVelocities[1], dashVelocities[2]);
                    ((class_3222) player).field_13987.method_14364(new class_2743(player)); // Sends the new velocity to the player's client.
                    ((class_3218) player.method_37908()).method_14199(class_2398.field_11204, player.method_23317(), player.method_23318(), player.method_23321(), 7, 0.0D, 0.35F, 0.0D, 0.075F);
                    player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), ModSoundEvents.PLAYER_DASH, class_3419.field_15248, 1F, 1F);
                    // addDashToCounter skips the increment when method_31549().field_7480 is true,
                    // so in that case the count stays below two and the check below never sets
                    // didDoubleDash.
                    addDashToCounter();
                    playerDashAbilities.touchedGround = false;
                    playerDashAbilities.canPreSecondDash = false;
                    // This is checked after the increment; for example, a count of 1 becomes 2
                    // here and marks the double dash.
                    if (playerDashAbilities.getNumberOfDashes() == 2) {
                        playerDashAbilities.didDoubleDash = true;
                    }
                    playerDashAbilities.didDash = true;
                }
            }
        }
    }

    @Unique
    private float[] getDashVelocities(class_1657 player, int dashEnchantmentLevel, int keyBeingPressed) {
        // Looking direction, from the player's pitch and yaw.
        class_243 lookDirection = class_243.method_1030(player.method_36455(), player.method_36454()); // View direction.
        double x = lookDirection.method_10216();
        double z = lookDirection.method_10215();
        // If the key code matches none of the branches, or the level is not 1 or 2, no case runs
        // and the raw look x and z are returned with a boost of 0.
        float yBoost = 0F;

        // Modify look direction based on what key was pressed.
        if (keyBeingPressed == PressedKeyHelper.W.getCode()) { // W
            switch (dashEnchantmentLevel) {
                case 1 -> {
                    // Example: a look direction of x 0.6, z 0.8 becomes 0.48, 0.64 at level 1, or
                    // 0.705, 0.94 at level 2.
                    x = x * 0.8f; // No change in direction, just scale for speed.
                    z = z * 0.8f;
                    yBoost += 0.5F;
                }
                case 2 -> {
                    x = x * 1.175f;
                    z = z * 1.175f;
                    yBoost += 0.6F;
                }
            }
        } else if (keyBeingPressed == PressedKeyHelper.A.getCode()) {
            switch (dashEnchantmentLevel) {
                case 1 -> {
                    // The copy is needed because x is overwritten before z is computed from it.
                    double tempX = x;
                    // (x, z) maps to (z, -x); for example, a look of (1, 0) at level 1 gives (0,
                    // -0.8).
                    x = z * 0.8f; // Rotated a quarter turn to the left of the look direction.
                    z = -(tempX * 0.8f);
                    yBoost += 0.5F;
                }
                case 2 -> {
                    double tempX = x;
                    x = z * 1.175f;
                    z = -(tempX * 1.175f);
                    yBoost += 0.6F;
                }
            }
        } else if (keyBeingPressed == PressedKeyHelper.S.getCode()) {
            switch (dashEnchantmentLevel) {
                case 1 -> {
                    x = -1 * (x * 0.8f); // Opposite of the look direction.
                    z = -1 * (z * 0.8f);
                    yBoost += 0.5F;
                }
                case 2 -> {
                    x = -1 * (x * 1.175f);
                    z = -1 * (z * 1.175f);
                    yBoost += 0.6F;
                }
            }
        } else if (keyBeingPressed == PressedKeyHelper.D.getCode()) {
            switch (dashEnchantmentLevel) {
                case 1 -> {
                    double tempX = x;
                    // (x, z) maps to (-z, x); for example, a look of (1, 0) at level 1 gives (0,
                    // 0.8), the mirror of the A case.
                    x = -(z * 0.8f); // Rotated a quarter turn to the right of the look direction.
                    z = tempX * 0.8f;
                    yBoost += 0.5F;
                }
                case 2 -> {
                    double tempX = x;
                    x = -(z * 1.175f);
                    z = tempX * 1.175f;
                    yBoost += 0.6F;
                }
            }
        } else if (keyBeingPressed == -1) { // no key pressed
            switch (dashEnchantmentLevel) {
                case 1 -> {
                    x = 0; // no horizontal movement
                    z = 0;
                    yBoost += 0.5F;
                }
                case 2 -> {
                    x = 0; // no horizontal movement
                    z = 0;
                    yBoost += 0.6F;
                }
            }
        }

        // The vertical component is always yBoost; the look direction's own vertical part is never
        // used.
        return new float[] {(float) x, yBoost, (float) z};
    }

    @Unique
    private int getLevel(class_1657 player) {
        // Checking the dash enchantment level.
        int level = 0;
        // The level comes only from the stack at index 0 of method_7372.
        class_1799 armorStack = player.method_31548().method_7372(0);
        class_2499 enchantments = armorStack.method_7921();
        // An empty enchantment list leaves the level at 0. On a match, the level is computed by
        // method_8225 over the whole stack, so a repeated entry just assigns the same value again.
        for (int i = 0; i < enchantments.size(); i++) {
            class_2960 enchantmentIdentifier = class_1890.method_37427(enchantments.method_10602(i));
            class_2960 dashEnchantment = class_1890.method_37423(ModEnchantments.DASH_ENCHANTMENT);
            if (enchantmentIdentifier.equals(dashEnchantment)) {
                level = class_1890.method_8225(ModEnchantments.DASH_ENCHANTMENT, armorStack);
            }
        }

        return level;
    }

    @Override
    public PlayerDashAbilities cloud_dash$getPlayerDashAbilities() {
        return playerDashAbilities;
    }

    @Override
    public void addDashToCounter() {
        class_1657 player = (class_1657) (Object) this;
        // The count only grows on the non-client side, and only while field_7480 is false.
        if (!player.method_37908().method_8608() && !player.method_31549().field_7480) {
            playerDashAbilities.addToNumberOfDashes();
        }
    }
}
