// Stand-in for Minecraft's AttackIndicator.
package net.minecraft;

public enum class_4061 {
    field_18152
}
