// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_1937 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_634 networkHandler = new class_634(this, null, null);

    public static class_310 method_1551() { return INSTANCE; }
    public class_634 method_1562() { return networkHandler; }

    /** Opens the screen at the scaled size of an 854x480 window. */
    public void method_1507(class_437 screen) {
        // Skips the old screen's removed call, which Minecraft makes.
        field_1755 = screen;
        if (screen != null) { class_304.method_1437(); screen.method_25423(this, 427, 240); }
    }
}
