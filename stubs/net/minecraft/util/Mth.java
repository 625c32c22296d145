// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public final class Mth {
    /**
     * Exact here; Minecraft's uses a lookup table.
     */
    public static float sin(float value) { return (float) Math.sin(value); }

    public static float cos(float value) { return (float) Math.cos(value); }
}
