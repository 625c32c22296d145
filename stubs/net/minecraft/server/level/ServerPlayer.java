// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public ServerPlayer(Level level, GameProfile profile) { super(level, profile); }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this::sendSystemMessage, position(), level(), permissionLevel, this);
    }
}
