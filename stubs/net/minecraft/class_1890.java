// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

public class class_1890 {
    public static class_2960 method_37427(class_2487 nbt) {
        // An id without a colon throws here; Minecraft defaults its namespace to minecraft.
        String[] id = nbt.method_10558("id").split(":", 2);
        return class_2960.method_60655(id[0], id[1]);
    }

    public static class_2960 method_37423(class_1887 enchantment) {
        return class_7923.field_41176.method_10221(enchantment);
    }

    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        for (int i = 0; i < stack.method_7921().size(); i++) {
            if (method_37427(stack.method_7921().method_10602(i)).equals(method_37423(enchantment))) {
                return stack.method_7921().method_10602(i).method_10550("lvl");
            }
        }
        return 0;
    }
}
