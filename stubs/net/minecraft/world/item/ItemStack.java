// Stand-in for Minecraft's ItemStack: an item, a count, and the data components put on it.
package net.minecraft.world.item;

import java.util.HashMap;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;

/**
 * As a HashMap, equals compares components alone, ignoring item and count.
 */
public final class ItemStack extends HashMap<DataComponentType<?>, Object> {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private int count = 1;

    public ItemStack(Item item) { this.item = item; }

    public static boolean isSameItemSameComponents(ItemStack first, ItemStack second) { return first.item == second.item && first.equals(second); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) super.get(type); }

    public <T> void set(DataComponentType<T> type, T value) { put(type, value); }

    public Item getItem() { return item; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public void shrink(int amount) { count -= amount; }

    public boolean isEmpty() { return item == null || count <= 0; }

    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(item);
        copy.putAll(this);
        copy.count = count;
        return copy;
    }

    /**
     * Asks the item alone; Minecraft's prefers a custom name.
     */
    public Component getHoverName() { return item.getName(this); }
}
