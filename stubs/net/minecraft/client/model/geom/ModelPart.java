// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import java.util.Map;

public class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    private final PartPose initialPose;
    private final Map<String, ModelPart> children;

    public ModelPart(PartPose initialPose, Map<String, ModelPart> children) {
        this.initialPose = initialPose;
        this.children = children;
        resetPose();
    }

    /**
     * A missing name gives null; Minecraft's ModelPart throws.
     */
    public ModelPart getChild(String name) { return children.get(name); }

    public void copyFrom(ModelPart part) { pose(part.x, part.y, part.z, part.xRot, part.yRot, part.zRot); }

    public void resetPose() {
        pose(initialPose.x(), initialPose.y(), initialPose.z(), initialPose.xRot(), initialPose.yRot(), initialPose.zRot());
        children.values().forEach(ModelPart::resetPose);
    }

    private void pose(float x, float y, float z, float xRot, float yRot, float zRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.xRot = xRot;
        this.yRot = yRot;
        this.zRot = zRot;
    }
}
