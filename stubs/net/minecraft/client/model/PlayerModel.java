// Stand-in for Minecraft's PlayerModel.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.Mob;

public class PlayerModel<T extends Mob> {
    private static final List<String> PARTS = List.of("head", "hat", "body", "jacket", "right_arm", "left_arm",
            "right_sleeve", "left_sleeve", "right_leg", "left_leg", "right_pants", "left_pants");
    private final ModelPart root;
    public final ModelPart head, hat, body, jacket, rightArm, leftArm, rightSleeve, leftSleeve, rightLeg, leftLeg, rightPants, leftPants;

    public PlayerModel(ModelPart root, boolean slim) {
        this.root = root;
        head = root.getChild("head");
        hat = root.getChild("hat");
        body = root.getChild("body");
        jacket = root.getChild("jacket");
        rightArm = root.getChild("right_arm");
        leftArm = root.getChild("left_arm");
        rightSleeve = root.getChild("right_sleeve");
        leftSleeve = root.getChild("left_sleeve");
        rightLeg = root.getChild("right_leg");
        leftLeg = root.getChild("left_leg");
        rightPants = root.getChild("right_pants");
        leftPants = root.getChild("left_pants");
    }

    public static MeshDefinition createMesh(CubeDeformation deformation, boolean slim) {
        MeshDefinition mesh = new MeshDefinition();
        // Parts get no cubes and a zero pose, unlike Minecraft's placed, boxed parts.
        for (String part : PARTS) mesh.getRoot().addOrReplaceChild(part, CubeListBuilder.create(), PartPose.ZERO);
        return mesh;
    }

    /**
     * Only the head is posed; Minecraft's model also swings arms and legs.
     */
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        root.resetPose();
        head.yRot = (float) Math.toRadians(netHeadYaw);
        head.xRot = (float) Math.toRadians(headPitch);
        hat.copyFrom(head);
    }
}
