// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
        ALL.add(this);
    }

    public boolean method_1434() { return pressed; }

    public boolean method_1436() {
        if (timesPressed == 0) { return false; }
        timesPressed--;
        return true;
    }

    public static void method_1437() {
        ALL.forEach(binding -> { binding.pressed = false; binding.timesPressed = 0; });
    }

    /** Presses or lets go every binding of the key with this GLFW code. */
    public static void method_1416(int code, boolean pressed) {
        // Also counts a new press, which Minecraft's setKeyPressed leaves to onKeyPressed.
        ALL.stream().filter(binding -> binding.code == code).forEach(binding -> {
            if (pressed && !binding.pressed) { binding.timesPressed++; }
            binding.pressed = pressed;
        });
    }
}
