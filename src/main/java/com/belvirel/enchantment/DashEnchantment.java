/*
 * Enchantment with the fixed category class_1886.field_9079 and caller-chosen weight and slots;
 * its overrides return 2 and true, and it rejects class_1893.field_9122 on top of the parent's own
 * compatibility rule.
 */
package com.belvirel.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1893;

public class DashEnchantment extends class_1887 {
  public DashEnchantment(class_1887.class_1888 weight, class_1304... slotTypes) {
    super(weight, class_1886.field_9079, slotTypes);
  }

  @Override
  public int method_8183() {
    return 2;
  }

  @Override
  public boolean method_8193() {
    return true;
  }

  @Override
  public boolean method_8180(class_1887 other) {
    return super.method_8180(other) && other != class_1893.field_9122;
  }
}
