// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        Command<S> command = parse(input, input.length(), context).command;
        if (command == null) throw new CommandSyntaxException("Unknown command");
        return command.run(context);
    }

    /**
     * Takes raw text and gives plain strings, where Brigadier's dispatcher takes a ParseResults
     * and yields Suggestions.
     */
    public CompletableFuture<List<String>> getCompletionSuggestions(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source);
        int lastWord = input.lastIndexOf(' ') + 1;
        SuggestionsBuilder builder = new SuggestionsBuilder(input.substring(lastWord));
        try {
            for (ArgumentBuilder<S> child : parse(input, lastWord, context).children) {
                if (child.requirement.test(source)) child.suggest(context, builder);
            }
        } catch (CommandSyntaxException e) {
            // The words before the last do not parse: no suggestions.
        }
        return builder.buildFuture();
    }

    // Each word up to the end goes to the first child whose requirement holds and that reads it.
    private ArgumentBuilder<S> parse(String input, int end, CommandContext<S> context) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        ArgumentBuilder<S> node = root;
        while (reader.getCursor() < end) {
            CommandSyntaxException error = new CommandSyntaxException(node == root ? "Unknown command" : "Bad argument");
            int start = reader.getCursor();
            ArgumentBuilder<S> parent = node;
            // The first child in added order that reads the word wins; Brigadier tries every
            // fitting child and, on a literal match, keeps only that literal.
            for (ArgumentBuilder<S> child : parent.children) {
                try {
                    if (child.requirement.test(context.getSource()) && child.parse(reader, context)) {
                        node = child;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    error = e;
                }
                reader.setCursor(start);
            }
            if (node == parent) throw error;
            reader.setCursor(reader.getCursor() + 1);
        }
        return node;
    }
}
