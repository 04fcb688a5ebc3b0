package com.belvirel.clouddash.util;

import com.belvirel.clouddash.CloudDash;

public class TranslationUtil {
    /**
     * For example, type "option" and key "enabledText" give "option.cloud-dash.enabledText".
     */
    public static String translationKey(String type, String key) {
        return type + "." + CloudDash.MODID + "." + key;
    }
}
