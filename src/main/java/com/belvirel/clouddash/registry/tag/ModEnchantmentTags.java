/*
 * Holds the key of the enchantment tag cloud-dash:mod_enchantments. Data generation writes this
 * tag with cloud-dash:dash as its only value.
 */
package com.belvirel.clouddash.registry.tag;

import com.belvirel.clouddash.CloudDash;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModEnchantmentTags {
    public static final class_6862<class_1887> MOD_ENCHANTMENTS = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655(CloudDash.MODID, "mod_enchantments"));
}
