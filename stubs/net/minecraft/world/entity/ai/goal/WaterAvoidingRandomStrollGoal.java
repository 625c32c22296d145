// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: walks to random spots close by; there is no water here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomStrollGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private Vec3 target;

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
    }

    @Override
    public boolean canUse() {
        Vec3 pos = mob.position();
        target = new Vec3(pos.x + Math.random() * 20 - 10, pos.y, pos.z + Math.random() * 20 - 10);
        return true;
    }

    @Override
    public boolean canContinueToUse() { return mob.distanceToSqr(target) > 0; }

    @Override
    public void tick() {
        // Unlike Minecraft, no pathfinding: a straight step, capped at target.
        double share = Math.min(1, speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED) / Math.sqrt(mob.distanceToSqr(target)));
        Vec3 pos = mob.position();
        mob.moveTo(pos.x + (target.x - pos.x) * share, pos.y, pos.z + (target.z - pos.z) * share, mob.getYRot(), 0f);
    }
}
