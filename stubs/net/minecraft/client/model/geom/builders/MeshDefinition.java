// Stand-in for Minecraft's MeshDefinition.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;

import net.minecraft.client.model.geom.PartPose;

public record MeshDefinition(PartDefinition getRoot) {
    public MeshDefinition() { this(new PartDefinition(PartPose.ZERO, new LinkedHashMap<>())); }
}
