// Stand-in for Minecraft's Goal.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    /**
     * Not abstract here, unlike Minecraft's.
     */
    public boolean canUse() { return false; }

    public boolean canContinueToUse() { return canUse(); }

    public void tick() {}
}
