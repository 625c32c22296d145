// Stand-in for Brigadier's ArgumentBuilder, literal or required, which is here also the node that it builds.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;

import java.util.*;
import java.util.function.Predicate;

public class ArgumentBuilder<S> {
    private final String name;
    private final ArgumentType<?> type;
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public Command<S> command;
    public Predicate<S> requirement = source -> true;
    private SuggestionProvider<S> suggestions;

    // A literal when the type is null.
    public ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> argument) {
        // A same-named child is added beside the first; Brigadier merges it into the existing
        // node.
        children.add(argument);
        return this;
    }

    public ArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public ArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public ArgumentBuilder<S> suggests(SuggestionProvider<S> suggestions) {
        this.suggestions = suggestions;
        return this;
    }

    public boolean parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
        if (type == null) return reader.readUnquotedString().equals(name);
        context.arguments().put(name, type.parse(reader));
        return true;
    }

    public void suggest(CommandContext<S> context, SuggestionsBuilder builder) {
        // Literals are matched case-sensitively here; Brigadier compares both lowercased.
        if (type == null && name.startsWith(builder.getRemaining())) builder.suggest(name);
        if (suggestions != null) suggestions.getSuggestions(context, builder);
    }
}
