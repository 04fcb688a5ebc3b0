// Stand-in for Minecraft's DirectionalLayoutWidget.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_8667 implements class_8133 {
    private final List<class_8021> children = new ArrayList<>();

    public static class_8667 method_52742() { return new class_8667(); }
    /**
     * Spacing is ignored, and setY below puts every child at the same y, unlike Minecraft's
     * layout.
     */
    public class_8667 method_52735(int spacing) { return this; }

    public <T extends class_8021> T method_52736(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_48206(Consumer<class_339> consumer) {
        children.stream().filter(class_339.class::isInstance).map(class_339.class::cast).forEach(consumer);
    }

    public void method_46419(int y) { children.forEach(child -> child.method_46419(y)); }
}
