// Stand-in for Minecraft's LayoutWidget.
package net.minecraft;

import java.util.function.Consumer;

public interface class_8133 extends class_8021 {
    void method_48206(Consumer<class_339> consumer);

    /** The stand-in keeps the positions its widgets were built with. */
    default void method_48222() { }
}
