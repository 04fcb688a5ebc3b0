// Stand-in for Minecraft's EnchantRandomlyLootFunction builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_109 {
    public static class class_4954 {
        public final List<class_1887> enchantments = new ArrayList<>();

        public class_4954 method_25992(class_1887 enchantment) {
            enchantments.add(enchantment);
            return this;
        }

        /**
         * Minecraft's builder defines no toString; this text is stub-only.
         */
        public String toString() {
            return "enchant randomly with " + enchantments.stream().map(class_7923.field_41176::method_10221).toList();
        }
    }
}
