// Stand-in for Brigadier's ArgumentBuilder, which is here also the node that it builds.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    public Command<S> command;
    public Predicate<S> requirement = source -> true;

    public T then(ArgumentBuilder<S, ?> argument) {
        children.add(argument);
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return getThis();
    }

    /** Reads this node's part of the line into the context; false when the line names another node. */
    public abstract boolean parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException;

    public abstract void suggest(CommandContext<S> context, SuggestionsBuilder builder);

    @SuppressWarnings("unchecked")
    private T getThis() { return (T) this; }
}
