// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public abstract class class_339 implements class_4068, class_364, class_6379, class_8021 {
    protected int field_22758;
    public boolean field_22763 = true;
    private int y;
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        // Ignores x and height; Minecraft's widget keeps both.
        this.field_22758 = width;
        this.y = y;
        this.message = message;
    }

    public class_2561 method_25369() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }
    public void method_46419(int y) { this.y = y; }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51439(null, message, 0, y, -1, true);
    }
}
