// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData entityData;
    private Vec3 position = new Vec3(0, 0, 0);
    private float yRot;
    public float yRotO;
    public int tickCount;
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

    public Level level() { return level; }

    public Vec3 position() { return position; }

    /**
     * xRot is dropped; Minecraft's stores the pitch too.
     */
    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        position = new Vec3(x, y, z);
        this.yRot = yRotO = yRot;
    }

    public float getYRot() { return yRot; }

    public void setYRot(float yRot) { this.yRot = yRot; }

    public Component getCustomName() { return customName; }

    public void setCustomName(Component name) { customName = name; }

    public boolean isInvulnerable() { return invulnerable; }

    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }

    public double distanceToSqr(Vec3 pos) { return position.distanceToSqr(pos); }

    /**
     * Removes from the level list at once; Minecraft's only marks it removed.
     */
    public void discard() { level.entities.remove(this); }

    public AABB getBoundingBox() {
        double half = type.width() / 2;
        return new AABB(new Vec3(position.x - half, position.y, position.z - half),
                new Vec3(position.x + half, position.y + type.height(), position.z + half));
    }

    /**
     * Only counts ticks; Minecraft's also moves the entity and applies physics.
     */
    public void tick() { tickCount++; }

    protected void playStepSound(BlockPos pos, BlockState state) {}

    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.put("Pos", position);
        tag.put("Rotation", yRot);
        if (customName != null) tag.putString("CustomName", customName.getString());
        tag.put("Invulnerable", invulnerable);
        addAdditionalSaveData(tag);
        return tag;
    }

    /**
     * Missing keys throw here; Minecraft's falls back to defaults.
     */
    public void load(CompoundTag tag) {
        position = (Vec3) tag.get("Pos");
        yRot = yRotO = (float) tag.get("Rotation");
        if (tag.contains("CustomName")) customName = Component.literal(tag.getString("CustomName"));
        invulnerable = (boolean) tag.get("Invulnerable");
        readAdditionalSaveData(tag);
    }

    protected void addAdditionalSaveData(CompoundTag tag) {}

    protected void readAdditionalSaveData(CompoundTag tag) {}
}
