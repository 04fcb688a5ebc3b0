// Stand-in for Minecraft's ServerPlayNetworkHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
    public final List<Object> sent = new ArrayList<>();

    /**
     * Only stores the packet; Minecraft sends it.
     */
    public void method_14364(Object packet) { sent.add(packet); }
}
