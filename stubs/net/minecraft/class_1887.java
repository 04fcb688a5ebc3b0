// Stand-in for Minecraft's Enchantment.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;

import java.util.List;

public class class_1887 {
    public static final JsonSerializer<class_1887> field_51643 = (enchantment, type, context) -> {
        JsonObject json = new JsonObject();
        JsonObject description = new JsonObject();
        description.addProperty("translate", enchantment.descriptionKey);
        json.add("description", description);
        context.serialize(enchantment.definition).getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        return json;
    };
    private final class_9427 definition;
    private String descriptionKey;

    public class_1887(class_9427 definition) { this.definition = definition; }
    public boolean method_8180(class_1887 other) { return this != other; }

    public static class_9427 method_58442(class_6862<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, class_1304... slots) {
        return new class_9427(supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static class_9427 method_58442(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, class_9274... slots) {
        return new class_9427(supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static class_9426 method_58441(int base, int perLevelAboveFirst) {
        return new class_9426(base, perLevelAboveFirst);
    }

    public static class_9700 method_60030(class_9427 definition) { return new class_9700(definition); }
    public record class_9426(int base, int perLevelAboveFirst) { }
    public record class_9427(Object supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, List<?> slots) { }

    public static class class_9700 {
        private final class_9427 definition;

        public class_9700(class_9427 definition) { this.definition = definition; }

        public class_1887 method_60060(class_2960 id) {
            class_1887 enchantment = new class_1887(definition);
            // A slash in the path stays here; Minecraft's key turns it into a dot.
            enchantment.descriptionKey = "enchantment." + id.namespace() + "." + id.path();
            return enchantment;
        }
    }
}
