// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.Random;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomStrollGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private final Random random = new Random();
    private Vec3 target;

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
    }

    /** Picks a spot up to 10 blocks away. */
    @Override
    public boolean canUse() {
        Vec3 pos = mob.position();
        target = new Vec3(pos.x + random.nextInt(21) - 10, pos.y, pos.z + random.nextInt(21) - 10);
        return true;
    }

    @Override
    public boolean canContinueToUse() { return mob.distanceToSqr(target) > 0; }

    /** One step towards the spot, as long as the mob's speed. */
    @Override
    public void tick() {
        Vec3 pos = mob.position();
        double step = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
        double share = Math.min(1, step / Math.sqrt(mob.distanceToSqr(target)));
        mob.moveTo(pos.x + (target.x - pos.x) * share, pos.y, pos.z + (target.z - pos.z) * share, mob.getYRot(), 0f);
    }
}
