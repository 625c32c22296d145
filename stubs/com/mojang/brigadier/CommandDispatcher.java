// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private static final String UNKNOWN = "Unknown or incomplete command";
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S, ?> node = root;
        do node = next(node, reader, context); while (reader.canRead());
        if (node.command == null) throw new CommandSyntaxException(UNKNOWN);
        return node.command.run(context);
    }

    /** Completes the last word of the line; the words before it must parse. */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        StringReader reader = new StringReader(input);
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S, ?> node = root;
        try {
            while (input.indexOf(' ', reader.getCursor()) >= 0) node = next(node, reader, context);
        } catch (CommandSyntaxException e) {
            return new SuggestionsBuilder("").buildFuture();
        }
        SuggestionsBuilder builder = new SuggestionsBuilder(reader.getRemaining());
        for (ArgumentBuilder<S, ?> child : node.children) {
            if (child.requirement.test(source)) child.suggest(context, builder);
        }
        return builder.buildFuture();
    }

    /** The child, of those whose requirement holds, that reads the next word; the space after it is passed. */
    private ArgumentBuilder<S, ?> next(ArgumentBuilder<S, ?> node, StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
        CommandSyntaxException error = new CommandSyntaxException(node == root ? UNKNOWN : "Incorrect argument for command");
        int start = reader.getCursor();
        for (ArgumentBuilder<S, ?> child : node.children) {
            try {
                if (child.requirement.test(context.getSource()) && child.parse(reader, context)) {
                    if (reader.canRead()) reader.setCursor(reader.getCursor() + 1);
                    return child;
                }
            } catch (CommandSyntaxException e) {
                error = e;
            }
            reader.setCursor(start);
        }
        throw error;
    }
}
