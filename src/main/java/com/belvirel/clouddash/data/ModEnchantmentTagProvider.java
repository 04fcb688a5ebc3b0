/*
 * Generates enchantment tag files by placing DASH in the mod's own enchantment tag and in two
 * vanilla enchantment tags.
 */
package com.belvirel.clouddash.data;

import com.belvirel.clouddash.registry.ModEnchantments;
import com.belvirel.clouddash.registry.tag.ModEnchantmentTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.minecraft.class_9636;
import net.minecraft.class_9676;

public class ModEnchantmentTagProvider extends class_9676 {

    public ModEnchantmentTagProvider(class_7784 dataOutput, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(dataOutput, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // Each call adds DASH by registry key to one tag's builder. Repeating the call for further
        // tags only adds more tag files.
        method_10512(ModEnchantmentTags.MOD_ENCHANTMENTS).method_46835(ModEnchantments.DASH);
        method_10512(class_9636.field_51557).method_46835(ModEnchantments.DASH);
        method_10512(class_9636.field_51539).method_46835(ModEnchantments.DASH);
    }
}
