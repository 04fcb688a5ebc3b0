/*
 * Writes the DASH enchantment as a dynamic registry entry. It builds the definition from the item
 * registry lookup and stores it under the DASH key.
 */
package com.belvirel.clouddash.data;

import com.belvirel.clouddash.CloudDash;
import com.belvirel.clouddash.registry.ModEnchantments;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_1792;
import net.minecraft.class_7225;
import net.minecraft.class_7871;
import net.minecraft.class_7924;

public class ModEnchantmentGenerator extends FabricDynamicRegistryProvider {

    public ModEnchantmentGenerator(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(dataOutput, completableFuture);
    }

    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {
        // The definition needs this lookup to resolve item references, such as its supported
        // items, from the built registries.
        class_7871<class_1792> itemRegistryEntryLookup = registries.method_46762(class_7924.field_41197);
        // The builder is completed with DASH's own identifier, so the stored entry and its key
        // name the same enchantment.
        entries.add(
                ModEnchantments.DASH,
                ModEnchantments.dashEnchantmentDefinition(itemRegistryEntryLookup)
                        .method_60060(ModEnchantments.DASH.method_29177())
        );
    }

    @Override
    public String method_10321() {
        return CloudDash.MODID;
    }
}
