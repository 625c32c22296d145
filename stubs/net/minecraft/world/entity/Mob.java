// Stand-in for Minecraft's Mob, with the part of LivingEntity that the mod uses.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends Entity {
    protected final GoalSelector goalSelector = new GoalSelector();
    private final AttributeSupplier attributes;
    private float health;
    private boolean persistenceRequired;
    public float yHeadRot;
    public float yBodyRot;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        attributes = AttributeSupplier.of(type);
        health = (float) getAttributeValue(Attributes.MAX_HEALTH);
        registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() { return new AttributeSupplier.Builder(); }

    public double getAttributeValue(Attributes attribute) { return attributes.get(attribute); }

    public float getHealth() { return health; }

    public boolean hurt(DamageSource source, float amount) {
        if (isInvulnerable() && !(source.getEntity() instanceof Player player && player.isCreative())) return false;
        // Health stops at zero with no death; Minecraft's kills the mob and applies armor.
        health = Math.max(0f, health - amount);
        return true;
    }

    protected void registerGoals() {}

    /**
     * Only runs goals; Minecraft's also moves, pushes and ages the mob.
     */
    @Override
    public void tick() {
        super.tick();
        goalSelector.tick();
    }

    public void setPersistenceRequired() { persistenceRequired = true; }

    public boolean isPersistenceRequired() { return persistenceRequired; }

    public boolean removeWhenFarAway(double distance) { return true; }

    /**
     * Goes straight to mobInteract; Minecraft's first handles leads and spawn eggs.
     */
    public InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public boolean isPushable() { return true; }

    protected void doPush(Entity entity) {}

    protected void pushEntities() {}

    protected SoundEvent getAmbientSound() { return null; }

    /**
     * Null here; Minecraft's gives generic hurt and death sounds.
     */
    protected SoundEvent getHurtSound(DamageSource source) { return null; }

    protected SoundEvent getDeathSound() { return null; }

    public void setYHeadRot(float rotation) { yHeadRot = rotation; }

    public void setYBodyRot(float rotation) { yBodyRot = rotation; }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) { tag.put("PersistenceRequired", persistenceRequired); }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) { persistenceRequired = (boolean) tag.get("PersistenceRequired"); }
}
