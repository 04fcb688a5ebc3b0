/*
 * Data generation entry point. It registers the DASH enchantment definition and its tags as
 * generated resources, and adds the mod's bootstrap so that the registries given to the providers
 * contain DASH.
 */
package com.belvirel.clouddash.data;

import com.belvirel.clouddash.registry.ModEnchantments;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

public class CloudDashDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        FabricDataGenerator.Pack pack = generator.createPack();
        // Both providers run inside the same pack, so their output shares one data folder.
        pack.addProvider(ModEnchantmentTagProvider::new);
        pack.addProvider(ModEnchantmentGenerator::new);
    }

    @Override
    public void buildRegistry(class_7877 registryBuilder) {
        // The bootstrap fills the entries for this registry key, which lets the providers resolve
        // ModEnchantments.DASH from the built registry lookup.
        registryBuilder.method_46777(class_7924.field_41265, ModEnchantments::bootstrap);
    }
}
