// Stand-in for Minecraft's EnchantmentTagProvider.
package net.minecraft;

import java.util.concurrent.CompletableFuture;

public abstract class class_9676 extends class_2474<class_1887> {
    public class_9676(class_7784 output, CompletableFuture<class_7225.class_7874> registries) {
        super(output, class_7924.field_41265, registries);
    }
}
