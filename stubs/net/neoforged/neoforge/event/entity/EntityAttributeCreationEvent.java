// Stand-in for NeoForge's EntityAttributeCreationEvent.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    /**
     * Writes straight into AttributeSupplier.BY_TYPE with no duplicate check, unlike NeoForge,
     * which throws for entity types that already have default attributes.
     */
    public void put(EntityType<? extends Mob> entity, AttributeSupplier map) { AttributeSupplier.BY_TYPE.put(entity, map); }
}
