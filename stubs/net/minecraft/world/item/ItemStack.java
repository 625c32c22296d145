// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public static boolean isSameItemSameComponents(ItemStack first, ItemStack second) {
        return first.item == second.item && first.components.equals(second.components);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }

    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }

    public Item getItem() { return item; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public void shrink(int amount) { count -= amount; }

    public boolean isEmpty() { return item == null || count <= 0; }

    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public Component getHoverName() { return item.getName(this); }
}
