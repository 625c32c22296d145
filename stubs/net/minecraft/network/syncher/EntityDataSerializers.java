// Stand-in for Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    /**
     * Classes here, not serializers.
     */
    public static final Class<String> STRING = String.class;
    public static final Class<Byte> BYTE = Byte.class;
}
