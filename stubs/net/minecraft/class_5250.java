// Stand-in for Minecraft's MutableText.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    private final String content;
    private final boolean translatable;
    private class_124 formatting;

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public String getString() { return translatable ? language().getOrDefault(content, content) : content; }

    /** Minecraft's lang file, then the mod's, as fabric.mod.json names it. */
    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            // Reads only the two bundled en_us files, without the resource packs or selected
            // language Minecraft uses.
            String modId = JsonParser.parseReader(reader("/fabric.mod.json")).getAsJsonObject().get("id").getAsString();
            for (String namespace : List.of("minecraft", modId)) {
                JsonParser.parseReader(reader("/assets/" + namespace + "/lang/en_us.json")).getAsJsonObject().entrySet()
                    .forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString()));
            }
        }
        return language;
    }

    private static Reader reader(String resource) {
        return new InputStreamReader(class_5250.class.getResourceAsStream(resource), StandardCharsets.UTF_8);
    }
}
