// Stand-in for Minecraft's TagProvider.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public abstract class class_2474<T> implements class_2405 {
    private final class_7784 output;
    private final class_5321<? extends class_2378<T>> registryRef;
    private final CompletableFuture<class_7225.class_7874> registries;
    private final Map<class_6862<T>, class_5124<T>> builders = new LinkedHashMap<>();

    protected class_2474(class_7784 output, class_5321<? extends class_2378<T>> registryRef, CompletableFuture<class_7225.class_7874> registries) {
        this.output = output;
        this.registryRef = registryRef;
        this.registries = registries;
    }

    protected abstract void method_10514(class_7225.class_7874 lookup);

    protected class_5124<T> method_10512(class_6862<T> tag) {
        return builders.computeIfAbsent(tag, key -> new class_5124<>());
    }

    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registries.thenCompose(lookup -> {
            method_10514(lookup);
            return CompletableFuture.allOf(builders.entrySet().stream().map(tag -> {
                JsonArray values = new JsonArray();
                // Fails on the first missing key with IllegalStateException; Minecraft lists every
                // missing reference in one IllegalArgumentException.
                for (class_5321<T> key : tag.getValue().values) {
                    // As in Minecraft, a tag may only name entries the registries hold.
                    lookup.<T>method_46762(registryRef).method_46746(key).orElseThrow(() -> new IllegalStateException("Couldn't define tag " + tag.getKey().id() + ": missing " + key.method_29177()));
                    values.add(key.method_29177().toString());
                }
                JsonObject json = new JsonObject();
                json.add("values", values);
                class_2960 id = tag.getKey().id();
                return class_2405.method_10320(writer, json, output.method_45971().resolve("data/" + id.namespace() + "/tags/" + registryRef.value().path() + "/" + id.path() + ".json"));
            }).toArray(CompletableFuture[]::new));
        });
    }

    public String method_10321() { return "Tags for " + registryRef.value(); }

    public static class class_5124<T> {
        private final List<class_5321<T>> values = new ArrayList<>();

        public class_5124<T> method_46835(class_5321<T> key) {
            values.add(key);
            return this;
        }
    }
}
