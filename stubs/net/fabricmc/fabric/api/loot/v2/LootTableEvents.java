// Stand-in for Fabric API's LootTableEvents.
package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;
import net.minecraft.class_52;

public final class LootTableEvents {
    /**
     * Fabric API also has REPLACE, which runs before MODIFY; only MODIFY is here.
     */
    public static final Event<Modify> MODIFY = new Event<>(listeners -> (resourceManager, lootManager, id, tableBuilder, source) ->
        listeners.forEach(listener -> listener.modify(resourceManager, lootManager, id, tableBuilder, source)));

    @FunctionalInterface
    public interface Modify {
        void modify(Object resourceManager, Object lootManager, class_2960 id, class_52.class_53 tableBuilder, Object source);
    }
}
