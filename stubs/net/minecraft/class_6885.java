// Stand-in for Minecraft's RegistryEntryList.
package net.minecraft;

public interface class_6885<T> {
    record class_6888<T>(class_6862<T> tag) implements class_6885<T> {
        /**
         * Prints only # and the tag id; Minecraft's named list also prints its tag key and its
         * entries.
         */
        public String toString() { return "#" + tag.id(); }
    }
}
