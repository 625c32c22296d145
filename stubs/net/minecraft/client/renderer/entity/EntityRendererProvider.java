// Stand-in for Minecraft's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Mob;

public interface EntityRendererProvider<T extends Mob> {
    /**
     * Minecraft returns any EntityRenderer here; this stub allows only MobRenderer.
     */
    MobRenderer<T, ?> create(Context context);

    record Context(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) {
        public ModelPart bakeLayer(ModelLayerLocation location) {
            if (!layers.containsKey(location)) throw new IllegalArgumentException("No model for layer " + location);
            return layers.get(location).get().bakeRoot();
        }
    }
}
