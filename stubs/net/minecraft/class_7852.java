// Stand-in for Minecraft's EmptyWidget.
package net.minecraft;

public class class_7852 implements class_8021 {
    /**
     * The width is ignored and setY below does nothing, where Minecraft's empty widget keeps both.
     */
    public static class_7852 method_46512(int width) { return new class_7852(); }
    public void method_46419(int y) { }
}
