// Stand-in for Minecraft's EntityArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument player() { return new EntityArgument(); }

    public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        for (Entity entity : context.getSource().getLevel().entities) {
            if (entity instanceof ServerPlayer player && player.getGameProfile().getName().equals(context.getArgument(name, String.class))) return player;
        }
        throw new CommandSyntaxException("No such player");
    }

    @Override
    public String parse(StringReader reader) { return reader.readUnquotedString(); }
}
