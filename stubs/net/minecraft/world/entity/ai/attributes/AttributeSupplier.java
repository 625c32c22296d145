// Stand-in for Minecraft's AttributeSupplier, and those given to each type; its builder is one too.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.world.entity.EntityType;

/**
 * Stores plain values per attribute; Minecraft's holds attribute instances with modifiers.
 */
public class AttributeSupplier extends EnumMap<Attributes, Double> {
    public static final Map<EntityType<?>, AttributeSupplier> BY_TYPE = new HashMap<>();

    private AttributeSupplier() { super(Attributes.class); }

    public static AttributeSupplier of(EntityType<?> type) {
        if (!BY_TYPE.containsKey(type)) throw new IllegalStateException("Entity type " + type.name() + " has no attributes");
        return BY_TYPE.get(type);
    }

    public static class Builder extends AttributeSupplier {
        public Builder add(Attributes attribute, double value) {
            put(attribute, value);
            return this;
        }

        public AttributeSupplier build() { return this; }
    }
}
