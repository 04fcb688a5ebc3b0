/*
 * Hooks the Fabric loot table modify event so that each of the two tables listed in
 * ARRAY_OF_LOOT_TABLES gains, in every pool, an item entry given 3 through method_437 and a
 * function set to ModEnchantments.DASH_ENCHANTMENT.
 */
package com.belvirel.clouddash.loot;

import com.belvirel.clouddash.registry.ModEnchantments;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_109;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_77;

public class LootTableModifiers {
  private static final class_2960 ANCIENT_CITY_CHEST_TABLE_ID = class_39.field_38438;
  private static final class_2960 END_CITY_TREASURE_CHEST_TABLE_ID = class_39.field_274;
  private static final class_2960[] ARRAY_OF_LOOT_TABLES = {ANCIENT_CITY_CHEST_TABLE_ID, END_CITY_TREASURE_CHEST_TABLE_ID};

  public static void init() {
    LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
      // Ids are compared with equals; each id is listed once, so a matching table is changed once
      // per event.
      for (class_2960 lootTableId : ARRAY_OF_LOOT_TABLES) {
        if (lootTableId.equals(id)) {
          tableBuilder.modifyPools(builder -> builder.method_351(class_77.method_411(class_1802.field_8529)
              .method_437(3)
              .method_438(new class_109.class_4954()
                  .method_25992(ModEnchantments.DASH_ENCHANTMENT))));
        }
      }
    });
  }
}
