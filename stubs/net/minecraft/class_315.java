// Stand-in for Minecraft's GameOptions.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

/**
 * Fixed defaults only; Minecraft's GameOptions also loads saved keys from options.txt.
 */
public class class_315 {
    public final class_304 field_1894 = movementKey("key.forward", GLFW.GLFW_KEY_W);
    public final class_304 field_1913 = movementKey("key.left", GLFW.GLFW_KEY_A);
    public final class_304 field_1881 = movementKey("key.back", GLFW.GLFW_KEY_S);
    public final class_304 field_1849 = movementKey("key.right", GLFW.GLFW_KEY_D);
    public final class_304 field_1903 = movementKey("key.jump", GLFW.GLFW_KEY_SPACE);
    private final class_7172<class_4061> attackIndicator = new class_7172<>(class_4061.field_18152);

    private static class_304 movementKey(String translationKey, int code) {
        return new class_304(translationKey, class_3675.class_307.field_1668, code, "key.categories.movement");
    }

    public class_7172<class_4061> method_42565() { return attackIndicator; }
}
