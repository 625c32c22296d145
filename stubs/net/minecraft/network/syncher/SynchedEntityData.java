// Stand-in for Minecraft's SynchedEntityData; its builder is one too.
package net.minecraft.network.syncher;

import java.util.HashMap;

public class SynchedEntityData extends HashMap<EntityDataAccessor<?>, Object> {
    /**
     * No numeric id is assigned; Minecraft's gives each accessor one per class.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> type) { return new EntityDataAccessor<>(); }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> accessor) { return (T) super.get(accessor); }

    public <T> void set(EntityDataAccessor<T> accessor, T value) { put(accessor, value); }

    public static class Builder extends SynchedEntityData {
        public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
            set(accessor, value);
            return this;
        }
    }
}
