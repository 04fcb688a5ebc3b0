// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    public float attackCooldownProgress = 1.0F;

    protected class_1657(class_1937 world) { super(null, world); }
    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    /**
     * Ignores baseTime; Minecraft derives it from ticks since the last attack.
     */
    public float method_7261(float baseTime) { return attackCooldownProgress; }
    public void method_5773() { super.method_5773(); }
    public void method_5652(class_2487 nbt) { }
    public void method_5749(class_2487 nbt) { }
}
