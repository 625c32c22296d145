// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record UseOnContext(Player getPlayer, ItemStack getItemInHand, BlockPos getClickedPos, Direction getClickedFace) {
    /**
     * Taken from the player here.
     */
    public Level getLevel() { return getPlayer.level(); }
}
