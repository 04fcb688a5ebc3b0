// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
    /** The look vector: yaw 0 faces +z, yaw -90 faces +x, pitch 90 looks down. */
    public static class_243 method_1030(float pitch, float yaw) {
        double p = Math.toRadians(pitch);
        double w = Math.toRadians(yaw);
        return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public double method_10216() { return x; }
    public double method_10215() { return z; }
}
