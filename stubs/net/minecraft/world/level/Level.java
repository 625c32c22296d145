// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public boolean isClientSide;

    /**
     * Always adds; Minecraft's can refuse, for example on a cancelled join event.
     */
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(entity -> type.isInstance(entity) && entity.getBoundingBox().intersects(box)).map(type::cast).toList();
    }

    public void tick() { List.copyOf(entities).forEach(Entity::tick); }
}
