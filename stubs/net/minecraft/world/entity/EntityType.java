// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(EntityFactory<T> factory, float width, float height, String name) {
    public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6f, 1.8f, "player");

    public T create(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public record Builder<T extends Entity>(EntityFactory<T> factory, float width, float height) {
        /**
         * Category ignored; size starts at zero, not Minecraft's 0.6 by 1.8.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, 0, 0); }

        public Builder<T> sized(float width, float height) { return new Builder<>(factory, width, height); }

        /**
         * Ignored here, as is clientTrackingRange.
         */
        public Builder<T> eyeHeight(float eyeHeight) { return this; }

        public Builder<T> clientTrackingRange(int range) { return this; }

        public EntityType<T> build(String name) { return new EntityType<>(factory, width, height, name); }
    }
}
