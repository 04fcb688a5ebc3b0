// Stand-in for Minecraft's LootPool and its builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
    public static class class_56 {
        public final List<class_77> entries = new ArrayList<>();

        public class_56 method_351(class_77 entry) {
            entries.add(entry);
            return this;
        }
    }
}
