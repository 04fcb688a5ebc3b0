// Stand-in for Minecraft's ClientCommonNetworkHandler.
package net.minecraft;

public abstract class class_8673 {
    protected final class_310 field_45588;

    /**
     * Keeps only the client; Minecraft's handler also keeps the connection and details from the
     * connection state.
     */
    protected class_8673(class_310 client, class_2535 connection, class_8675 connectionState) {
        this.field_45588 = client;
    }
}
