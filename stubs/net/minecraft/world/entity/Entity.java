// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData entityData;
    private Vec3 position = new Vec3(0, 0, 0);
    private float yRot;
    public float yRotO;
    public int tickCount;
    @Nullable
    private Component customName;
    private boolean invulnerable;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        entityData = builder;
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    public EntityType<?> getType() { return type; }

    public Level level() { return level; }

    public Vec3 position() { return position; }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        position = new Vec3(x, y, z);
        this.yRot = yRotO = yRot;
    }

    public float getYRot() { return yRot; }

    public void setYRot(float yRot) { this.yRot = yRot; }

    @Nullable
    public Component getCustomName() { return customName; }

    public void setCustomName(@Nullable Component name) { customName = name; }

    public boolean isInvulnerable() { return invulnerable; }

    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }

    public double distanceToSqr(Vec3 pos) { return position.distanceToSqr(pos); }

    public void discard() { level.entities.remove(this); }

    public AABB getBoundingBox() {
        double half = type.width() / 2;
        return new AABB(new Vec3(position.x - half, position.y, position.z - half),
                new Vec3(position.x + half, position.y + type.height(), position.z + half));
    }

    public void tick() { tickCount++; }

    protected void playStepSound(BlockPos pos, BlockState state) {}

    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.putDouble("X", position.x);
        tag.putDouble("Y", position.y);
        tag.putDouble("Z", position.z);
        tag.putDouble("Rotation", yRot);
        if (customName != null) tag.putString("CustomName", customName.getString());
        tag.putBoolean("Invulnerable", invulnerable);
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        moveTo(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), (float) tag.getDouble("Rotation"), 0f);
        if (tag.contains("CustomName")) customName = Component.literal(tag.getString("CustomName"));
        invulnerable = tag.getBoolean("Invulnerable");
        readAdditionalSaveData(tag);
    }

    protected void addAdditionalSaveData(CompoundTag tag) {}

    protected void readAdditionalSaveData(CompoundTag tag) {}
}
