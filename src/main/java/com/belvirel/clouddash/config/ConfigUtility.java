/*
 * Persists the CloudDashConfig options as a pretty-printed JSON object in options.json inside the
 * mod's own config folder. Both load and save first call prepareConfigFile so that PATH is set.
 * load either copies each key found in the file into the matching static option, or, when the file
 * is absent, writes the current option values as the first file. Errors are logged and swallowed,
 * which leaves the options at their current values.
 */
package com.belvirel.clouddash.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.belvirel.clouddash.CloudDash;
import com.belvirel.clouddash.config.option.BooleanConfigOption;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class ConfigUtility {
    private static final Logger LOGGER = LoggerFactory.getLogger(CloudDash.MODID + "/ModConfig");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Null until prepareConfigFile runs, and fixed after that.
     */
    private static Path PATH;
    /**
     * Assigned by load, but the live option values sit in CloudDashConfig's static fields, not in
     * this instance.
     */
    public static CloudDashConfig CONFIG;

    /**
     * Only the first call does any work. Later calls return at once, so it is cheap to call before
     * every read or write.
     */
    public static void prepareConfigFile() {
        if (PATH != null) {
            return;
        }
        // Creates a single folder level. The result of mkdir is not checked, so a failure only
        // shows up later as an IOException when the file is written.
        File modConfigDirectory = new File(FabricLoader.getInstance().getConfigDir() + "/" + CloudDash.MODID);

        if (!modConfigDirectory.exists()) {
            modConfigDirectory.mkdir();
        }
        PATH = FabricLoader.getInstance().getConfigDir().resolve(CloudDash.MODID + "/options.json");
    }

    public void initializeConfig() {
        load();
    }

    public static void save() {
        save(true);
    }

    /**
     * The flag lets callers turn off the info log line for frequent saves.
     */
    public static void save(boolean log) {
        prepareConfigFile();
        if (log) LOGGER.info("Saving configuraiton");
        JsonObject config = new JsonObject();

        try {
            // Scans only static final fields and keeps those whose declared type is
            // BooleanConfigOption. Each one is stored as lowercase field name to current boolean.
            for (Field field : CloudDashConfig.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                    Class<?> type = field.getType();
                    if (BooleanConfigOption.class.isAssignableFrom(type)) {
                        BooleanConfigOption option = (BooleanConfigOption) field.get(null);
                        config.addProperty(field.getName().toLowerCase(Locale.ROOT), option.getValue());
                    }
                }
            }
        } catch (IllegalAccessException ex) {
            LOGGER.warn("Unable to write config options to file: {}", PATH);
            LOGGER.warn("{}", ex.getMessage());
        }

        String jsonString = GSON.toJson(config);

        // Creates the file or replaces it whole, so keys that are no longer scanned drop out of
        // the file.
        try (BufferedWriter fileWriter = Files.newBufferedWriter(PATH)){
            fileWriter.write(jsonString);
        } catch (IOException ex) {
            LOGGER.warn("Unable to save config file: {}", PATH);
            LOGGER.warn("{}", ex.getMessage());
        }
    }

    public static void load() {
        prepareConfigFile();
        try {
            if (Files.exists(PATH)) {
                // Each matching option then reads its own value from the file again. A key missing
                // from the JSON leaves that option's in-memory value unchanged.
                CONFIG = GSON.fromJson(Files.readString(PATH, StandardCharsets.UTF_8), CloudDashConfig.class);
                for (Field field : CloudDashConfig.class.getDeclaredFields()) {
                    if (!field.getClass().isArray() && Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                        Class<?> type = field.getType();
                        if (BooleanConfigOption.class.isAssignableFrom(type)) {
                            BooleanConfigOption option = (BooleanConfigOption) field.get(null);
                            option.setBooleanConfigOption(option.getKey().toLowerCase(Locale.ROOT));
                        }
                    }

                }
            } else {
                LOGGER.info("Config file does not exist, using default config");
                CONFIG = new CloudDashConfig();
                save();
            }
        } catch (IOException | IllegalAccessException | JsonParseException | IllegalStateException ex) {
            LOGGER.warn("Unable to load config file: {}", PATH);
            LOGGER.warn("{}", ex.getMessage());
        }
    }

    public static Path getPath() {
        return PATH;
    }
}
