// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() { return new AttributeSupplier.Builder(); }

    protected void registerGoals() {}

    @Override
    public void tick() {
        super.tick();
        goalSelector.tick();
    }

    public void setPersistenceRequired() { persistenceRequired = true; }

    public boolean isPersistenceRequired() { return persistenceRequired; }

    public boolean removeWhenFarAway(double distance) { return true; }

    public InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    @Nullable
    protected SoundEvent getAmbientSound() { return null; }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) { tag.putBoolean("PersistenceRequired", persistenceRequired); }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) { persistenceRequired = tag.getBoolean("PersistenceRequired"); }
}
