// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244();

    public class_3222(class_3218 world) { super(world); }

    public void method_14226() {
        // Minecraft's player tick asks for spectator mode here.
        this.method_7325();
    }
}
