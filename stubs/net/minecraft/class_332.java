// Stand-in for Minecraft's DrawContext.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final int width;
    private final int height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() { return width; }
    public int method_51443() { return height; }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add(texture + " x=" + x + " y=" + y + " u=" + (int) u + " v=" + (int) v + " alpha=" + Math.round(RenderSystem.getShaderColor()[3] * 255));
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        // Records y but not x, and returns nothing, while Minecraft's drawText returns the end x.
        drawn.add("text " + text.getString() + " x=" + x + " y=" + y);
    }
}
