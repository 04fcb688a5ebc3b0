// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    /**
     * Only logs; Minecraft also sends particle packets to nearby players.
     */
    public void method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        events.add(count + " " + particle.id() + " particles");
    }
}
