// Stand-in for Minecraft's EnchantmentTags; their real ids are not in the mappings, so each carries its field's name.
package net.minecraft;

public class class_9636 {
    public static final class_6862<class_1887> field_51557 = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("minecraft", "field_51557"));
    public static final class_6862<class_1887> field_51539 = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("minecraft", "field_51539"));
}
