package com.belvirel.clouddash.registry;

import com.belvirel.clouddash.enchantment.DashEnchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_7923;

public class EnchantmentRegistry {
    public static final DashEnchantment DASH_ENCHANTMENT = new DashEnchantment(
        class_1887.method_58442(
            class_3489.field_48299,
            2,
            2,
            class_1887.method_58441(10, 10),
            class_1887.method_58441(25, 10),
            6,
            new class_1304[]{class_1304.field_6166}
        )
    );

    /**
     * DASH_ENCHANTMENT is built when the class loads, but stays unregistered until this runs.
     */
    public static void init() {
        register(DASH_ENCHANTMENT, "dash");
    }

    private static void register(class_1887 enchantment, String id) {
        // The entry is keyed under the "cloud-dash" namespace, so "dash" becomes
        // "cloud-dash:dash".
        class_2378.method_10230(class_7923.field_41176, new class_2960("cloud-dash", id), enchantment);
    }
}
