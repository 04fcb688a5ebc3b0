// Stand-in for Minecraft's EntryListWidget.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_350<E extends class_350.class_351<E>> extends class_339 {
    protected final class_310 field_22740;
    private final List<E> entries = new ArrayList<>();

    public class_350(class_310 client, int width, int height, int y, int itemHeight) {
        // The itemHeight is dropped here; Minecraft lays entries out with it.
        super(0, y, width, height, class_2561.method_43470(""));
        this.field_22740 = client;
    }

    public int method_25321(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    public List<E> method_25396() { return entries; }

    /** Nothing takes focus in the stand-in. */
    public E method_25336() { return null; }
    public class_364 method_25399() { return method_25336(); }
    protected int method_57718() { return field_22758 - 6; }
    public int method_25322() { return 220; }

    public abstract static class class_351<E extends class_351<E>> implements class_364 {
        public abstract void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float delta);
    }
}
