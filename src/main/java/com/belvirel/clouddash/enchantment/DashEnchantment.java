/*
 * Subclass that passes its properties to the parent, returns two fixed booleans, and refuses
 * compatibility with one static field while otherwise keeping the parent's answer.
 */
package com.belvirel.clouddash.enchantment;

import net.minecraft.class_1887;
import net.minecraft.class_1887.class_9427;
import net.minecraft.class_1893;

public class DashEnchantment extends class_1887 {
    public DashEnchantment(class_9427 properties) {
        super(properties);
    }

    public boolean method_8193() {
        return true;
    }

    public boolean method_25949() {
        return false;
    }

    @Override
    public boolean method_8180(class_1887 other) {
        // Both must pass: the parent's check, then a reference comparison, so
        // class_1893.field_9122 is always rejected.
        return super.method_8180(other) && other != class_1893.field_9122;
    }
}
