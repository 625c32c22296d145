// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

public record AABB(Vec3 min, Vec3 max) {
    public AABB inflate(double value) {
        return new AABB(new Vec3(min.x - value, min.y - value, min.z - value), new Vec3(max.x + value, max.y + value, max.z + value));
    }

    public boolean intersects(AABB other) {
        return min.x < other.max.x && max.x > other.min.x && min.y < other.max.y && max.y > other.min.y
                && min.z < other.max.z && max.z > other.min.z;
    }
}
