/*
 * Draws a 16-pixel dash cooldown icon just below the screen center on each HUD render while the
 * HUD indicator option is on. onHudRender checks the option and passes the client player to
 * renderCooldown. renderCooldown reads dashCooldown and didDoubleDash from the player's
 * DashProperties data and layers 16x16 slices of a 96x16 strip texture at one position.
 */
package com.belvirel.clouddash.gui.hud;

import com.belvirel.clouddash.config.CloudDashConfig;
import com.belvirel.clouddash.duck.DashProperties;
import com.belvirel.clouddash.gui.Draw;
import com.shadowhunter22.api.client.renderer.v1.AlternateHudRendererCallback;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4061;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class DashCooldownHud implements AlternateHudRendererCallback {

  private final class_2960 DASH_COOLDOWN_TEXTURE = class_2960.method_60655("cloud-dash","textures/gui/dash_cooldown.png");
  private final class_310 client = class_310.method_1551();
  private final Draw draw = new Draw();

  @Override
  public void onHudRender(class_332 drawContext, class_9779 renderTickCounter) {
    class_1657 player = this.client.field_1724;
    if (CloudDashConfig.RENDER_HUD_INDICATOR.getValue()) {
      renderCooldown(drawContext, player);
    }
  }

  private void renderCooldown(class_332 context, class_1657 player) {
    // Centers the 16-pixel icon: a 480-wide screen gives x = 232, and y starts 3 pixels below
    // center.
    int x = context.method_51421() / 2 - 8;
    int y = context.method_51443() / 2 + 3;
    // When method_7261(0.0F) is under 1 and the indicator option equals field_18152, the icon
    // drops to 12 pixels below center instead of 3.
    if (player.method_7261(0.0F) < 1.0F && this.client.field_1690.method_42565().method_41753() == class_4061.field_18152) {
      y = context.method_51443() / 2 + 12;
    }

    int dashCooldown = ((DashProperties) player).cloud_dash$getPlayerDashAbilities().dashCooldown;
    boolean didDoubleDash = ((DashProperties) player).cloud_dash$getPlayerDashAbilities().didDoubleDash;

    // The first slice is drawn with 153 rather than 255 as the final argument, and it shows after
    // a double dash whatever the cooldown is; the !didDoubleDash check below keeps it from being
    // drawn twice.
    if (didDoubleDash) {
      draw.drawTexture(DASH_COOLDOWN_TEXTURE, x, y, 0, 0, 16, 16, 96, 16, context, 153);
    }

    // Each lower threshold adds one more full slice. For example, dashCooldown 20 draws the first
    // slice plus the slices at u 16, 32 and 48, and any value under 8 draws all five.
    if (dashCooldown < 40) {
      if (!didDoubleDash) {
        draw.drawTexture(DASH_COOLDOWN_TEXTURE, x, y, 0, 0, 16, 16, 96, 16, context, 153);
      }
      draw.drawTexture(DASH_COOLDOWN_TEXTURE, x, y, 16, 0, 16, 16, 96, 16, context, 255);
    }

    if (dashCooldown < 32) {
      draw.drawTexture(DASH_COOLDOWN_TEXTURE, x, y, 32, 0, 16, 16, 96, 16, context, 255);
    }

    if (dashCooldown < 24) {
      draw.drawTexture(DASH_COOLDOWN_TEXTURE, x, y, 48, 0, 16, 16, 96, 16, context, 255);
    }

    if (dashCooldown < 16) {
      draw.drawTexture(DASH_COOLDOWN_TEXTURE, x, y, 64, 0, 16, 16, 96, 16, context, 255);
    }

    if (dashCooldown < 8) {
      draw.drawTexture(DASH_COOLDOWN_TEXTURE, x, y, 80, 0, 16, 16, 96, 16, context, 255);
    }
  }
}
