// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public abstract class Item {
    private final int maxStackSize;

    public Item(Properties properties) { maxStackSize = properties.maxStackSize; }

    public int getMaxStackSize() { return maxStackSize; }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    /**
     * Abstract here; Minecraft's has a default name from the item's description id.
     */
    public abstract Component getName(ItemStack stack);

    public record Properties(int maxStackSize) {
        public Properties() { this(64); }

        public Properties stacksTo(int maxStackSize) { return new Properties(maxStackSize); }
    }
}
