/*
 * Defines the Dash enchantment in two forms with the same numbers. DASH_ENCHANTMENT is a runtime
 * object built from the item tag field_48299, which init registers as cloud-dash:dash.
 * dashEnchantmentDefinition is the data-generation form, which bootstrap registers under the DASH
 * key. Changing the numbers in one form without the other makes the generated JSON differ from the
 * registered object.
 */
package com.belvirel.clouddash.registry;

import com.belvirel.clouddash.CloudDash;
import com.belvirel.clouddash.enchantment.DashEnchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9274;

public class ModEnchantments {
    public static final class_5321<class_1887> DASH = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655(CloudDash.MODID, "dash"));

    /**
     * Builds its definition straight from the tag and the field_6166 slot array. The
     * data-generation form uses the item lookup and field_49220 instead.
     */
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

    /**
     * Data generation: registers DASH with the same numbers as DASH_ENCHANTMENT.
     */
    public static void bootstrap(class_7891<class_1887> registerable) {
        class_7871<class_1792> items = registerable.method_46799(class_7924.field_41197);
        // Keys the built definition by DASH's own identifier, so the generated file is
        // enchantment/dash under the cloud-dash namespace.
        registerable.method_46838(DASH, dashEnchantmentDefinition(items).method_60060(DASH.method_29177()));
    }

    public static class_1887.class_9700 dashEnchantmentDefinition(class_7871<class_1792> items) {
        return class_1887.method_60030(class_1887.method_58442(
            items.method_46735(class_3489.field_48299),
            2,
            2,
            class_1887.method_58441(10, 10),
            class_1887.method_58441(25, 10),
            6,
            class_9274.field_49220
        ));
    }
}
