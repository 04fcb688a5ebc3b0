// Stand-in for Minecraft's Entity.
package net.minecraft;

public abstract class class_1297 {
    private final class_1937 world;
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw;
    private float pitch;
    private boolean onGround;

    protected class_1297(class_1299<?> type, class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    /**
     * Fixed here at 0, 64 and 0 for x, y and z; Minecraft's entity returns its real position.
     */
    public double method_23317() { return 0; }
    public double method_23318() { return 64; }
    public double method_23321() { return 0; }
    public class_243 method_18798() { return velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public float method_36455() { return pitch; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public boolean method_24828() { return onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; }

    /** The stand-in has no spectator mode. */
    public boolean method_7325() { return false; }
    /**
     * Empty here; Minecraft's entity tick runs its base tick.
     */
    public void method_5773() { }

    public class_2487 method_5647(class_2487 nbt) {
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) { method_5749(nbt); }

    protected abstract void method_5652(class_2487 nbt);

    protected abstract void method_5749(class_2487 nbt);
}
