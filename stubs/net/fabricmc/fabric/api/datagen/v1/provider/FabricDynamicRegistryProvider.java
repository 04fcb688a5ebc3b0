// Stand-in for Fabric API's FabricDynamicRegistryProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1887;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6885;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

public abstract class FabricDynamicRegistryProvider implements class_2405 {
    private static final JsonSerializer<Object> AS_STRING = (value, type, context) -> new JsonPrimitive(value.toString());
    /**
     * Fabric API encodes each entry with its registry's codec; this stub uses Gson instead, naming
     * fields in lower case with underscores and writing class_2960, class_6885 and enum values as
     * their toString().
     */
    private static final Gson GSON = new GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeHierarchyAdapter(class_2960.class, AS_STRING)
        .registerTypeHierarchyAdapter(class_6885.class, AS_STRING)
        .registerTypeHierarchyAdapter(Enum.class, AS_STRING)
        .registerTypeHierarchyAdapter(class_1887.class, class_1887.field_51643)
        .create();
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
        this.output = output;
        this.registries = registries;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registries.thenCompose(lookup -> {
            Entries entries = new Entries();
            configure(lookup, entries);
            return CompletableFuture.allOf(entries.values.entrySet().stream().map(entry -> {
                class_2960 id = entry.getKey().method_29177();
                return class_2405.method_10320(writer, GSON.toJsonTree(entry.getValue()), output.method_45971().resolve("data/" + id.namespace() + "/" + entry.getKey().registry().path() + "/" + id.path() + ".json"));
            }).toArray(CompletableFuture[]::new));
        });
    }

    public static class Entries {
        private final Map<class_5321<?>, Object> values = new LinkedHashMap<>();

        public <T> void add(class_5321<T> key, T value) { values.put(key, value); }
    }
}
