// Stand-in for Minecraft's LootTables.
package net.minecraft;

/**
 * Minecraft types these as loot table registry keys, not bare identifiers.
 */
public class class_39 {
    public static final class_2960 field_38438 = class_2960.method_60655("minecraft", "chests/ancient_city");
    public static final class_2960 field_274 = class_2960.method_60655("minecraft", "chests/end_city_treasure");
}
