// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class Commands {
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands(IEventBus gameBus) { gameBus.post(new RegisterCommandsEvent(dispatcher)); }

    public static ArgumentBuilder<CommandSourceStack> literal(String name) { return new ArgumentBuilder<>(name, null); }

    public static ArgumentBuilder<CommandSourceStack> argument(String name, ArgumentType<?> type) { return new ArgumentBuilder<>(name, type); }

    /**
     * Only CommandSyntaxException is caught here; Minecraft's also catches other exceptions and
     * reports them to the source.
     */
    public void performPrefixedCommand(CommandSourceStack source, String command) {
        try {
            dispatcher.execute(command.substring(command.startsWith("/") ? 1 : 0), source);
        } catch (CommandSyntaxException e) {
            source.sendFailure(Component.literal(e.getMessage()));
        }
    }
}
