// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import com.mojang.serialization.Codec;

public final class ByteBufCodecs {
    /**
     * A Codec here; Minecraft's is a StreamCodec.
     */
    public static final Codec<String> STRING_UTF8 = Codec.STRING;
}
