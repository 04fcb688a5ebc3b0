// Stand-in for Minecraft's RegistryBuilder.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_7877 {
    private final Map<class_5321<?>, class_7882<?>> bootstraps = new LinkedHashMap<>();

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> registryRef, class_7882<T> bootstrap) {
        bootstraps.put(registryRef, bootstrap);
        return this;
    }

    public interface class_7882<T> {
        void run(class_7891<T> registerable);
    }

    /** Runs the bootstrap functions; the lookup holds their entries, and any tag stands for itself. */
    @SuppressWarnings("unchecked")
    public class_7225.class_7874 build() {
        Map<class_5321<?>, Map<class_5321<?>, Object>> entries = new HashMap<>();
        class_7225.class_7874 lookup = new class_7225.class_7874() {
            public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef) {
                Map<class_5321<?>, Object> registry = entries.computeIfAbsent(registryRef, k -> new HashMap<>());
                return new class_7225.class_7226<T>() {
                    public class_6885.class_6888<T> method_46735(class_6862<T> tag) {
                        return new class_6885.class_6888<>(tag);
                    }

                    public Optional<T> method_46746(class_5321<T> key) {
                        return Optional.ofNullable((T) registry.get(key));
                    }
                };
            }
        };
        bootstraps.forEach((registryRef, bootstrap) -> ((class_7882<Object>) bootstrap).run(new class_7891<>() {
            public void method_46838(class_5321<Object> key, Object value) {
                // A duplicate key silently replaces the earlier value here, where Minecraft
                // reports duplicate registrations as errors.
                entries.computeIfAbsent(registryRef, k -> new HashMap<>()).put(key, value);
            }

            public <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> other) {
                return lookup.method_46762(other);
            }
        }));
        return lookup;
    }
}
