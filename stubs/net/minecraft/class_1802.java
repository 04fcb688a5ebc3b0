// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8529 = new class_1792("minecraft:enchanted_book");
}
