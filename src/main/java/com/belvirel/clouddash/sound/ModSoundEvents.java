package com.belvirel.clouddash.sound;

import com.belvirel.clouddash.CloudDash;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSoundEvents {
    public static final class_3414 PLAYER_DASH = register("player_dash");

    private static class_3414 register(String name) {
        class_2960 id = class_2960.method_60655(CloudDash.MODID, name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Loading this class registers its sounds; calling this makes sure it is loaded at start.
     */
    public static void init() {
    }
}
