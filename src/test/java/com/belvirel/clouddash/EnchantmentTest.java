/*
 * Checks which enchantment Dash refuses to go with, which chest loot tables hold a Dash book, and
 * the files that data generation writes.
 */
package com.belvirel.clouddash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvirel.clouddash.registry.ModEnchantments;
import com.google.gson.JsonParser;

import host.Main;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_109;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_77;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnchantmentTest extends GameTest {
    @Test
    void dashDoesNotGoBesideFrostWalker() {
        // field_9122 is the only enchantment tested as incompatible; a new class_1887 built from
        // null is accepted.
        assertFalse(ModEnchantments.DASH_ENCHANTMENT.method_8180(class_1893.field_9122));
        assertTrue(ModEnchantments.DASH_ENCHANTMENT.method_8180(new class_1887(null)));
    }

    @Test
    void bothChestTablesAndNoOtherGetADashBook() {
        for (class_2960 id : List.of(class_39.field_38438, class_39.field_274)) {
            // Only the first entry of the first pool is checked. It must hold item field_8529 with
            // weight 3 and a function whose enchantments list holds only DASH_ENCHANTMENT.
            class_77 entry = game.lootTables.get(id).pools.get(0).entries.get(0);
            assertEquals(List.of(class_1802.field_8529, 3, List.of(ModEnchantments.DASH_ENCHANTMENT)),
                List.of(entry.item, entry.weight, ((class_109.class_4954) entry.functions.get(0)).enchantments));
        }
        // The first pool of chests/simple_dungeon is empty, so the mod adds nothing to that table.
        assertTrue(game.lootTables.get(class_2960.method_60655("minecraft", "chests/simple_dungeon")).pools.get(0).entries.isEmpty());
    }

    @Test
    void dataGenerationWritesTheEnchantmentAndItsTags(@TempDir Path dir) throws Exception {
        // Data generation writes four files: the enchantment and three tags, and each tag holds
        // only cloud-dash:dash.
        assertEquals(4, Main.datagen(dir).size());
        // The JSON fields follow the arguments of dashEnchantmentDefinition: weight 2, max level
        // 2, two costs given as base and per-level pairs, anvil cost 6 and the feet slot.
        assertEquals("{\"description\":{\"translate\":\"enchantment.cloud-dash.dash\"},\"supported_items\":\"#minecraft:enchantable/foot_armor\","
            + "\"weight\":2,\"max_level\":2,\"min_cost\":{\"base\":10,\"per_level_above_first\":10},"
            + "\"max_cost\":{\"base\":25,\"per_level_above_first\":10},\"anvil_cost\":6,\"slots\":[\"feet\"]}", json(dir, "cloud-dash/enchantment/dash"));
        for (String tag : List.of("cloud-dash/tags/enchantment/mod_enchantments", "minecraft/tags/enchantment/field_51557", "minecraft/tags/enchantment/field_51539")) {
            assertEquals("{\"values\":[\"cloud-dash:dash\"]}", json(dir, tag));
        }
    }

    private static String json(Path dir, String name) throws Exception {
        return JsonParser.parseString(Files.readString(dir.resolve("data/" + name + ".json"))).toString();
    }
}
