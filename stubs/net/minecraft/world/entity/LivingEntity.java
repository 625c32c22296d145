// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private float health;
    public float yHeadRot;
    public float yBodyRot;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = AttributeSupplier.of(type);
        health = (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public double getAttributeValue(Attributes attribute) { return attributes.get(attribute); }

    public float getHealth() { return health; }

    public boolean hurt(DamageSource source, float amount) {
        health = Math.max(0f, health - amount);
        return true;
    }

    public boolean isPushable() { return true; }

    protected void doPush(Entity entity) {}

    protected void pushEntities() {}

    @Nullable
    protected SoundEvent getHurtSound(DamageSource source) { return null; }

    @Nullable
    protected SoundEvent getDeathSound() { return null; }

    public void setYHeadRot(float rotation) { yHeadRot = rotation; }

    public void setYBodyRot(float rotation) { yBodyRot = rotation; }
}
