// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

    public boolean add(ItemStack stack) {
        // Fills slots in order, empty or matching; Minecraft's tops up matching stacks first.
        for (int slot = 0; slot < items.size() && !stack.isEmpty(); slot++) {
            ItemStack held = items.get(slot);
            if (held.isEmpty()) {
                held = stack.copyWithCount(0);
                items.set(slot, held);
            } else if (!ItemStack.isSameItemSameComponents(held, stack)) {
                continue;
            }
            int moved = Math.min(stack.getCount(), stack.getItem().getMaxStackSize() - held.getCount());
            held.setCount(held.getCount() + moved);
            stack.shrink(moved);
        }
        return stack.isEmpty();
    }
}
