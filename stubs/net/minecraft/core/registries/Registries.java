// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;

public final class Registries {
    /**
     * Keys hold a bare name here, not a namespaced location.
     */
    public static final ResourceKey<EntityType<?>> ENTITY_TYPE = new ResourceKey<>("entity_type");
    public static final ResourceKey<Item> ITEM = new ResourceKey<>("item");
    public static final ResourceKey<CreativeModeTab> CREATIVE_MODE_TAB = new ResourceKey<>("creative_mode_tab");
    public static final ResourceKey<DataComponentType<?>> DATA_COMPONENT_TYPE = new ResourceKey<>("data_component_type");
}
