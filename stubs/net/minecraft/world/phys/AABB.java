// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

public class AABB {
    private final Vec3 min;
    private final Vec3 max;

    public AABB(Vec3 from, Vec3 to) {
        min = new Vec3(Math.min(from.x, to.x), Math.min(from.y, to.y), Math.min(from.z, to.z));
        max = new Vec3(Math.max(from.x, to.x), Math.max(from.y, to.y), Math.max(from.z, to.z));
    }

    public AABB inflate(double value) {
        return new AABB(new Vec3(min.x - value, min.y - value, min.z - value), new Vec3(max.x + value, max.y + value, max.z + value));
    }

    public boolean intersects(AABB other) {
        return min.x < other.max.x && max.x > other.min.x && min.y < other.max.y && max.y > other.min.y
                && min.z < other.max.z && max.z > other.min.z;
    }
}
