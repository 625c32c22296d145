// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

/**
 * Holds raw Java values, not Tag objects.
 */
public class CompoundTag extends LinkedHashMap<String, Object> {
    public void putString(String key, String value) { put(key, value); }

    public void putByte(String key, byte value) { put(key, value); }

    public boolean contains(String key) { return containsKey(key); }

    public String getString(String key) { return (String) getOrDefault(key, ""); }

    public byte getByte(String key) { return (byte) getOrDefault(key, (byte) 0); }
}
