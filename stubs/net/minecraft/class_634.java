// Stand-in for Minecraft's ClientPlayNetworkHandler.
package net.minecraft;

public class class_634 extends class_8673 {
    public class_634(class_310 client, class_2535 connection, class_8675 connectionState) {
        super(client, connection, connectionState);
    }
}
