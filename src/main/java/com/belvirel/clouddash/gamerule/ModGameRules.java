package com.belvirel.clouddash.gamerule;

public class ModGameRules {
    /**
     * No game rule is named or read anywhere in the mod, so none is registered.
     */
    public static void init() {
    }
}
