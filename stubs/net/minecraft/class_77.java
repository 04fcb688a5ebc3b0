// Stand-in for Minecraft's ItemEntry builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_77 {
    public final class_1792 item;
    public int weight = 1;
    public final List<Object> functions = new ArrayList<>();

    private class_77(class_1792 item) { this.item = item; }
    public static class_77 method_411(class_1792 item) { return new class_77(item); }

    public class_77 method_437(int weight) {
        this.weight = weight;
        return this;
    }

    /**
     * Takes any object and keeps it in a list, where Minecraft takes a loot function builder.
     */
    public class_77 method_438(Object function) {
        functions.add(function);
        return this;
    }

    public String toString() { return item.id() + " weight " + weight + " " + functions; }
}
