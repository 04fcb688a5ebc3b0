// Stand-in for Minecraft's RegistryWrapper and its WrapperLookup.
package net.minecraft;

import java.util.Optional;

public interface class_7225<T> extends class_7871<T> {
    /**
     * Gives the stored value itself, where Minecraft gives an optional registry entry reference.
     */
    Optional<T> method_46746(class_5321<T> key);

    interface class_7874 {
        <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef);
    }

    interface class_7226<T> extends class_7225<T> {
    }
}
