// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10556(String key, boolean value) { values.put(key, value); }
    public void method_10582(String key, String value) { values.put(key, value); }
    public class_2520 method_10566(String key, class_2520 value) { return (class_2520) values.put(key, value); }

    /**
     * Type 99 matches nothing here, while Minecraft takes it as any numeric tag.
     */
    public boolean method_10573(String key, int type) {
        Object value = values.get(key);
        return type == (value instanceof class_2487 ? 10 : value instanceof class_2499 ? 9 : value instanceof String ? 8 : value instanceof Integer ? 3 : value instanceof Boolean ? 1 : 0);
    }

    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    public int method_10550(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public boolean method_10577(String key) { return values.get(key) instanceof Boolean value && value; }
    public String method_10558(String key) { return values.get(key) instanceof String value ? value : ""; }
    public String toString() { return values.toString(); }
}
