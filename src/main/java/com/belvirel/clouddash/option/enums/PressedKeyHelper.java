package com.belvirel.clouddash.option.enums;

import org.lwjgl.glfw.GLFW;

/**
 * The movement key sent with a dash. The codes are GLFW key codes, so none is 0 or -1.
 */
public enum PressedKeyHelper {
    W(GLFW.GLFW_KEY_W),
    A(GLFW.GLFW_KEY_A),
    S(GLFW.GLFW_KEY_S),
    D(GLFW.GLFW_KEY_D);

    private final int code;

    PressedKeyHelper(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
