// Stand-in for Minecraft's AttributeModifierSlot.
package net.minecraft;

public enum class_9274 {
    /**
     * Only the feet slot exists here; Minecraft defines a constant for each slot group.
     */
    field_49220("feet");

    private final String name;

    class_9274(String name) { this.name = name; }
    public String toString() { return name; }
}
