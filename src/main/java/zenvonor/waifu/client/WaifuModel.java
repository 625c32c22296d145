/*
 * Builds a slim-armed player mesh with extra bust and heel cubes on a 64×64 texture, and animates
 * it. setupAnim first applies the normal player pose. Then, only while the entity reports dancing,
 * it overwrites body, head, arm and leg values with a sine-driven sway and bounce and copies them
 * onto the overlay parts.
 */
package zenvonor.waifu.client;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import zenvonor.waifu.WaifuEntity;

/**
 * Player-shaped model that adds a bust plate and heels, and poses the body
 * while the entity is dancing.
 */
@OnlyIn(Dist.CLIENT)
public class WaifuModel<T extends WaifuEntity> extends PlayerModel<T> {

    public WaifuModel(ModelPart root) {
        // true selects slim arms, matching the slim mesh built in createLayer; the two must agree.
        super(root, true);
    }

    public static LayerDefinition createLayer() {
        MeshDefinition mesh = PlayerModel.createMesh(CubeDeformation.NONE, true);
        PartDefinition root = mesh.getRoot();

        PartDefinition body = root.getChild("body");
        // A child of body, so it follows the body's pose; the box is tilted by π/4 about the X
        // axis.
        body.addOrReplaceChild(
                "bust",
                CubeListBuilder.create().texOffs(16, 20)
                        .addBox(-4.0F, -22.0F, -6.0F, 8.0F, 4.0F, 4.0F),
                PartPose.offsetAndRotation(0.0F, 15.3F, 15.0F, 0.7853982F, 0.0F, 0.0F));

        // Heels on both feet.
        PartDefinition rightLeg = root.getChild("right_leg");
        // Both heels use the same texture region; their X origins differ by 0.2 to mirror each
        // other across the legs.
        rightLeg.addOrReplaceChild(
                "heel",
                CubeListBuilder.create().texOffs(0, 26)
                        .addBox(-2.1F, 10.025F, -3.0F, 4.0F, 2.0F, 4.0F),
                PartPose.ZERO);

        PartDefinition leftLeg = root.getChild("left_leg");
        leftLeg.addOrReplaceChild(
                "heel",
                CubeListBuilder.create().texOffs(0, 26)
                        .addBox(-1.9F, 10.025F, -3.0F, 4.0F, 2.0F, 4.0F),
                PartPose.ZERO);

        // The bust and heel texOffs regions must lie inside this 64×64 texture size.
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // When not dancing, the standard player pose from super is left untouched.
        if (!entity.isDancing()) {
            return;
        }

        float pulse = ageInTicks * DANCE_SPEED;
        float sway = Mth.sin(pulse);
        // Doubling the phase makes the bounce cycle twice per sway; with DANCE_SPEED 0.22 the sway
        // repeats about every 28.6 ticks and the bounce about every 14.3.
        float bounce = Mth.cos(pulse * 2.0F);

        body.zRot = sway * 0.18F;
        body.y = bounce * 0.6F;

        head.zRot = sway * 0.22F;
        head.yRot = sway * 0.25F;
        hat.copyFrom(head);

        // The arms tilt opposite to each other with the bounce, and the zRot of ±1.35 raises them
        // out to the sides.
        rightArm.xRot = -0.35F + bounce * 0.25F;
        leftArm.xRot = -0.35F - bounce * 0.25F;
        rightArm.zRot = -1.35F + sway * 0.2F;
        leftArm.zRot = 1.35F + sway * 0.2F;

        rightLeg.xRot = sway * 0.12F;
        leftLeg.xRot = -sway * 0.12F;

        // Overlay parts are copied last, after their base parts are posed; otherwise sleeves,
        // pants and jacket would keep the pose from super.
        rightSleeve.copyFrom(rightArm);
        leftSleeve.copyFrom(leftArm);
        rightPants.copyFrom(rightLeg);
        leftPants.copyFrom(leftLeg);
        jacket.copyFrom(body);
    }

    /**
     * Phase rate in radians per tick; raising it speeds the dance up.
     */
    private static final float DANCE_SPEED = 0.22F;
}
