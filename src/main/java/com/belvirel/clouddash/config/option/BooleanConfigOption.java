/*
 * A named on/off option with a translation key and two coloured button labels. ConfigUtility calls
 * setBooleanConfigOption during load to overwrite the value from options.json. UI code reads
 * getButtonText and getValue and changes the value with setValue.
 */
package com.belvirel.clouddash.config.option;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvirel.clouddash.CloudDash;
import com.belvirel.clouddash.config.ConfigUtility;
import com.belvirel.clouddash.util.TranslationUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class BooleanConfigOption {
    private static final Logger LOGGER = LoggerFactory.getLogger(CloudDash.MODID + "/BooleanConfigOption");
    private final String key;
    private final String translationKey;
    private boolean value;
    private final boolean defaultValue;
    private final class_2561 enabledText;
    private final class_2561 disabledText;

    /**
     * The starting value and the default are given separately. Only value changes afterwards,
     * while defaultValue stays fixed.
     */
    public BooleanConfigOption(String key, boolean value, boolean defaultValue) {
        this.key = key;
        this.translationKey = TranslationUtil.translationKey("option", key);
        this.value = value;
        this.defaultValue = defaultValue;
        this.enabledText = class_2561.method_43471("option.cloud-dash.enabledText");
        this.disabledText = class_2561.method_43471("option.cloud-dash.disabledText");
    }

    public String getKey() {
        return this.key;
    }

    public String getTranslationKey() {
        return this.translationKey;
    }

    /**
     * Copies the resolved string of the enabled or disabled label into a new text and applies one
     * of two formatting constants, picked by the current value.
     */
    public class_2561 getButtonText() {
        return this.value ? class_2561.method_43470(this.enabledText.getString()).method_27692(class_124.field_1060) : class_2561.method_43470(this.disabledText.getString()).method_27692(class_124.field_1061);
    }

    public boolean getValue() {
        return this.value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    /**
     * Reads and parses the whole file on each call, using the path that ConfigUtility has already
     * prepared. Only IOException is handled here. A parse failure or a root that is not an object
     * propagates to ConfigUtility.load.
     */
    public void setBooleanConfigOption(String key) {
        try {
            JsonObject config = JsonParser.parseString(Files.readString(ConfigUtility.getPath(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (config.has(key)) {
                this.value = config.get(key).getAsBoolean();
            }
        } catch (IOException ex) {
            LOGGER.warn("Unable to set value for the following boolean config option: {}", key);
            LOGGER.warn("{}", ex.getMessage());
        }
    }

    public boolean getDefaultValue() {
        return this.defaultValue;
    }
}
