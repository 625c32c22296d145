// Stand-in for Minecraft's DataComponentType.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

public class DataComponentType<T> {
    public static <T> DataComponentType<T> builder() { return new DataComponentType<>(); }

    /**
     * Codec ignored; nothing is saved or synced.
     */
    public DataComponentType<T> persistent(Codec<T> codec) { return this; }

    public DataComponentType<T> networkSynchronized(Codec<T> codec) { return this; }

    public DataComponentType<T> build() { return this; }
}
