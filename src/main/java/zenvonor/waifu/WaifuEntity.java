/*
 * A stationary decorative mob whose look key and two behaviour flags live in synced entity data
 * and are also written to and read from its saved tag. Only creative players or operators can
 * damage it, and pushing, despawning and sounds are switched off by overrides. Operators change it
 * by right-click, which either rotates it or toggles dancing, while the wander flag gates the
 * stroll goal so movement happens only when enabled. Both constructor and load force persistence
 * and invulnerability so saved data cannot undo them.
 */
package zenvonor.waifu;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Декоративный NPC: неуязвимый, не толкается и не исчезает.
 * Внешность и флаги (танец, блуждание) синхронизируются и сохраняются в самой сущности.
 */
public class WaifuEntity extends PathfinderMob {

    /** Ключ внешности — см. Waifus. */
    private static final EntityDataAccessor<String> DATA_VARIANT =
            SynchedEntityData.defineId(WaifuEntity.class, EntityDataSerializers.STRING);

    /** Битовые флаги: танец и блуждание. */
    private static final EntityDataAccessor<Byte> DATA_FLAGS =
            SynchedEntityData.defineId(WaifuEntity.class, EntityDataSerializers.BYTE);

    /**
     * Distinct bits 1 and 2, so both flags fit in one synced byte: 3 means dancing and wandering.
     */
    private static final byte FLAG_DANCING = 1;
    private static final byte FLAG_WANDER = 1 << 1;

    public WaifuEntity(EntityType<? extends WaifuEntity> type, Level level) {
        super(type, level);
        // Persistence and invulnerability set here cover freshly created entities; loaded ones get
        // them again after reading the tag.
        this.setPersistenceRequired();
        this.setInvulnerable(true);
    }

    /**
     * Movement speed 0.22 is scaled by the stroll goal's 0.7 modifier while wandering.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0)
                .add(Attributes.MOVEMENT_SPEED, 0.22)
                .add(Attributes.FOLLOW_RANGE, 16.0)
                .add(Attributes.STEP_HEIGHT, 0.6);
    }

    @Override
    protected void registerGoals() {
        // Lower priority numbers win; floating comes first so a wandering NPC that reaches water
        // stays afloat.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // блуждание работает только при включённом флаге
        this.goalSelector.addGoal(1, new WaterAvoidingRandomStrollGoal(this, 0.7) {
            // Checking the flag here keeps the stroll goal from starting while wandering is off.
            @Override
            public boolean canUse() {
                return WaifuEntity.this.isWandering() && super.canUse();
            }

            @Override
            public boolean canContinueToUse() {
                // Checking again here stops a stroll in progress as soon as wandering is switched
                // off.
                return WaifuEntity.this.isWandering() && super.canContinueToUse();
            }
        });
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Every new entity starts with the default look and both flags cleared until setVariant or
        // a saved tag changes them.
        builder.define(DATA_VARIANT, Waifus.defaultKey());
        builder.define(DATA_FLAGS, (byte) 0);
    }

    public String getVariant() {
        return this.entityData.get(DATA_VARIANT);
    }

    public void setVariant(String variant) {
        // Unknown keys fall back to the default look; accepted keys are lower-cased with
        // Locale.ROOT so the result does not depend on the server's locale.
        this.entityData.set(DATA_VARIANT, Waifus.exists(variant) ? variant.toLowerCase(Locale.ROOT) : Waifus.defaultKey());
    }

    private boolean flag(byte mask) {
        return (this.entityData.get(DATA_FLAGS) & mask) != 0;
    }

    private void setFlag(byte mask, boolean value) {
        byte flags = this.entityData.get(DATA_FLAGS);
        // Setting sets the mask bit and clearing masks it out: flags 3 with dancing cleared gives
        // 3 & ~1 = 2.
        this.entityData.set(DATA_FLAGS, (byte) (value ? flags | mask : flags & ~mask));
    }

    /** Включён ли танец. */
    public boolean isDancing() {
        return flag(FLAG_DANCING);
    }

    public void setDancing(boolean dancing) {
        setFlag(FLAG_DANCING, dancing);
    }

    public boolean isWandering() {
        return flag(FLAG_WANDER);
    }

    public void setWandering(boolean wandering) {
        setFlag(FLAG_WANDER, wandering);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // The look is saved by key and the flags as the raw byte, under the names
        // readAdditionalSaveData looks for.
        tag.putString("Variant", this.getVariant());
        tag.putByte("WaifuFlags", this.entityData.get(DATA_FLAGS));
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        if (tag.contains("Variant")) {
            this.setVariant(tag.getString("Variant"));
        }
        if (tag.contains("WaifuFlags")) {
            this.entityData.set(DATA_FLAGS, tag.getByte("WaifuFlags"));
        }
        // The superclass read restores the saved invulnerable and persistence values, so these are
        // reapplied afterwards to keep them on.
        this.setPersistenceRequired();
        this.setInvulnerable(true);
    }

    /** Урон проходит только от игрока в креативе или с правами уровня 2. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        // getEntity() is the responsible entity, so an operator's arrow counts too, while fall,
        // fire and mob damage fall through to false.
        if (source.getEntity() instanceof Player player && (player.isCreative() || player.hasPermissions(2))) {
            // The base hurt refuses an invulnerable entity.
            this.setInvulnerable(false);
            boolean hurt = super.hurt(source, amount);
            // Invulnerability is restored right away so only this one hit gets through.
            this.setInvulnerable(true);
            return hurt;
        }
        return false;
    }

    @Override
    public boolean isPushable() {
        // With pushing refused and both push methods left empty, the NPC neither gets moved by
        // others nor shoves them.
        return false;
    }

    @Override
    protected void doPush(Entity entity) {
    }

    @Override
    protected void pushEntities() {
    }

    /** Не исчезает вдали от игроков. */
    @Override
    public boolean removeWhenFarAway(double distance) {
        return false;
    }

    @Override
    public boolean isPersistenceRequired() {
        return true;
    }

    /** ПКМ с правами уровня 2: с приседанием — поворот на 22.5°, иначе переключение танца. */
    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Non-operators get PASS so their click goes on to ordinary item use.
        if (!player.hasPermissions(2)) return InteractionResult.PASS;
        // The client answers SUCCESS so the hand swings at once, while the state change happens
        // only on the server.
        if (this.level().isClientSide) return InteractionResult.SUCCESS;

        if (player.isShiftKeyDown()) {
            float yaw = this.getYRot() + 22.5f;
            this.setYRot(yaw);
            this.setYHeadRot(yaw);
            this.setYBodyRot(yaw);
            // Setting the previous yaw too stops the client from interpolating a swing from the
            // old angle; sixteen presses make a full turn.
            this.yRotO = yaw;
            // yaw % 360 keeps the shown angle in one turn: 350 + 22.5 = 372.5 shows as 13°.
            player.displayClientMessage(Component.literal("Поворот: " + Math.round(yaw % 360) + "°"), true);
        } else {
            this.setDancing(!this.isDancing());
            player.displayClientMessage(Component.literal(this.isDancing() ? "Танцует" : "Стоит"), true);
        }
        // CONSUME ends handling on the server so the click does nothing else.
        return InteractionResult.CONSUME;
    }

    // Без звуков.
    @Nullable
    @Override
    protected SoundEvent getAmbientSound() {
        return null;
    }

    @Nullable
    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return null;
    }

    @Nullable
    @Override
    protected SoundEvent getDeathSound() {
        return null;
    }

    /**
     * An empty override silences footsteps while wandering, matching the null ambient, hurt and
     * death sounds.
     */
    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
    }
}
