// Stand-in for Minecraft's CreativeModeTab; its builder is itself.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.Component;

public record CreativeModeTab(Component getDisplayName, Supplier<ItemStack> icon, BiConsumer<Object, Consumer<ItemStack>> generator) {
    public static CreativeModeTab builder() { return new CreativeModeTab(null, null, null); }

    public CreativeModeTab title(Component title) { return new CreativeModeTab(title, icon, generator); }

    public CreativeModeTab icon(Supplier<ItemStack> icon) { return new CreativeModeTab(getDisplayName, icon, generator); }

    public CreativeModeTab displayItems(BiConsumer<Object, Consumer<ItemStack>> generator) {
        return new CreativeModeTab(getDisplayName, icon, generator);
    }

    public CreativeModeTab build() { return this; }

    public ItemStack getIconItem() { return icon.get(); }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Runs the generator on each call with null parameters; Minecraft's builds contents once
        // and caches them.
        generator.accept(null, items::add);
        return items;
    }
}
