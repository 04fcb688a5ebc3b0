/*
 * Holds the client's boolean options as static singletons. ConfigUtility reads and writes these
 * objects through reflection, and the array groups the same three objects for code that needs to
 * walk every option.
 */
package com.belvirel.clouddash.config;

import com.belvirel.clouddash.config.option.BooleanConfigOption;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CloudDashConfig {
    /**
     * Each option's key must equal its field name in lower case, because save writes the field
     * name and load looks up the key. For example, DOUBLE_TAP_WITH_SPACE_BAR becomes
     * "double_tap_with_space_bar" on both sides.
     */
    public static final BooleanConfigOption DOUBLE_TAP_WITH_SPACE_BAR = new BooleanConfigOption("double_tap_with_space_bar", false, false);
    public static final BooleanConfigOption DOUBLE_TAP_WITH_HOT_KEY = new BooleanConfigOption("double_tap_with_hot_key", false, false);
    public static final BooleanConfigOption RENDER_HUD_INDICATOR = new BooleanConfigOption("render_hud_indicator", true,true);
    /**
     * Not written to the file, since its array type fails the BooleanConfigOption type check in
     * save and load.
     */
    public static final BooleanConfigOption[] ARRAY_OF_BOOLEAN_CONFIG_OPTIONS = { DOUBLE_TAP_WITH_SPACE_BAR, DOUBLE_TAP_WITH_HOT_KEY, RENDER_HUD_INDICATOR };
}
