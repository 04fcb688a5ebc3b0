/*
 * Client HUD layer that reads the local player's dashCooldown each frame and draws a 16x16 icon
 * from a 96-by-16 texture strip below the screen centre, stacking one more 16-pixel frame for
 * every 8 the cooldown has fallen.
 */
package com.belvirel.gui.hud;

import static com.belvirel.CloudDash.MODID;

import com.belvirel.duck.DashProperties;
import com.belvirel.gui.Draw;
import com.shadowhunter22.api.client.renderer.v1.AlternateHudRendererCallback;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class DashCooldownHud implements AlternateHudRendererCallback {
  private final class_2960 DASH_COOLDOWN = new class_2960(MODID, "textures/gui/dash_cooldown.png");
  private final class_310 client = class_310.method_1551();
  private final Draw draw = new Draw();

  @Override
  public void onHudRender(class_332 drawContext, float tickDelta) {
    class_1657 player = client.field_1724;

    renderCooldown(drawContext, player);
  }

  private void renderCooldown(class_332 context, class_1657 player) {
    // Minus 8 is half the icon's 16-pixel width, centring it horizontally; the icon sits 10 pixels
    // below the vertical centre.
    int x = context.method_51421() / 2 - 8;
    int y = context.method_51443() / 2 + 10;

    // The cast needs the player object to implement DashProperties.
    int dashCooldown = ((DashProperties) player).getPlayerDashAbilities().dashCooldown;

    // At rest dashCooldown equals 40, so nothing draws; at 20 the checks below 40, 32 and 24 pass,
    // drawing the faded frame at u 0 plus frames at u 16, 32 and 48.
    if (dashCooldown < 40) {
      draw.drawTexture(DASH_COOLDOWN, x, y, 0, 0.0F, 0.0F, 16, 16,
          96, 16, context, 0.6F);
      draw.drawTexture(DASH_COOLDOWN, x, y, 10, 16.0F, 0.0F, 16, 16,
          96, 16, context, 1.0F);
    }

    if (dashCooldown < 32) {
      draw.drawTexture(DASH_COOLDOWN, x, y, 10, 32.0F, 0.0F, 16, 16,
          96, 16, context, 1.0F);
    }

    if (dashCooldown < 24) {
      draw.drawTexture(DASH_COOLDOWN, x, y, 10, 48.0F, 0.0F, 16, 16,
          96, 16, context, 1.0F);
    }

    if (dashCooldown < 16) {
      draw.drawTexture(DASH_COOLDOWN, x, y, 10, 64.0F, 0.0F, 16, 16,
          96, 16, context, 1.0F);
    }

    if (dashCooldown < 8) {
      draw.drawTexture(DASH_COOLDOWN, x, y, 10, 80.0F, 0.0F, 16, 16,
          96, 16, context, 1.0F);
    }
  }
}
