// Stand-in for Minecraft's NbtElement; the stand-in's NBT is written with Java serialization.
package net.minecraft;

import java.io.Serializable;

public interface class_2520 extends Serializable {
}
