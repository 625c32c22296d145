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

    public ModelPart getChild(String name) { return children.get(name); }

    public void copyFrom(ModelPart part) {
        x = part.x;
        y = part.y;
        z = part.z;
        xRot = part.xRot;
        yRot = part.yRot;
        zRot = part.zRot;
    }

    public void resetPose() {
        x = initialPose.x();
        y = initialPose.y();
        z = initialPose.z();
        xRot = initialPose.xRot();
        yRot = initialPose.yRot();
        zRot = initialPose.zRot();
        children.values().forEach(ModelPart::resetPose);
    }
}
