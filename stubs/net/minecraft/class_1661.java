// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 {
    /**
     * Four separate stacks; Minecraft fills every armor slot with the shared empty stack.
     */
    public final class_1799[] armor = {new class_1799(), new class_1799(), new class_1799(), new class_1799()};

    public class_1799 method_7372(int slot) { return armor[slot]; }
}
