// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    private final class_2499 enchantments = new class_2499();

    public class_2499 method_7921() { return enchantments; }
}
