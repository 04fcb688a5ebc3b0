package com.belvirel.clouddash.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class Draw {
  /**
   * Draws the region at alpha / 255 opacity, then resets the shader colour so later drawing is
   * opaque again.
   */
  public void drawTexture(class_2960 texture, int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight, class_332 context, int alpha) {
    RenderSystem.enableBlend();
    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha / 255.0F);
    context.method_25290(texture, x, y, u, v, width, height, textureWidth, textureHeight);
    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    RenderSystem.disableBlend();
  }
}
