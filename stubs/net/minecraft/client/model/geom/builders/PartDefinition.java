// Stand-in for Minecraft's PartDefinition.
package net.minecraft.client.model.geom.builders;

import java.util.*;

import net.minecraft.client.model.geom.*;

public record PartDefinition(PartPose pose, Map<String, PartDefinition> children) {
    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        // The cube list is dropped; only the pose is kept.
        children.put(name, new PartDefinition(pose, new LinkedHashMap<>()));
        return children.get(name);
    }

    public PartDefinition getChild(String name) { return children.get(name); }

    public ModelPart bake() {
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.bake()));
        return new ModelPart(pose, parts);
    }
}
