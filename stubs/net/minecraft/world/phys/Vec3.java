// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class Vec3 {
    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vec3 atBottomCenterOf(BlockPos pos) { return new Vec3(pos.x() + 0.5, pos.y(), pos.z() + 0.5); }

    public double distanceToSqr(Vec3 other) {
        return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
    }

    /**
     * Minecraft prints "(x, y, z)"; this stub prints the three numbers space-separated.
     */
    @Override
    public String toString() { return x + " " + y + " " + z; }
}
