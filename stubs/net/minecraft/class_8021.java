// Stand-in for Minecraft's Widget.
package net.minecraft;

public interface class_8021 {
    void method_46419(int y);
}
