// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(Consumer<Component> output, Vec3 getPosition, Level getLevel, int permissionLevel,
        Entity getEntity) {
    public boolean hasPermission(int level) { return permissionLevel >= level; }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (getEntity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("Only a player can run this");
    }

    /**
     * allowLogging is ignored here; Minecraft's also broadcasts the message to operators when it
     * is true.
     */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) { output.accept(message.get()); }

    public void sendFailure(Component message) { output.accept(message); }
}
