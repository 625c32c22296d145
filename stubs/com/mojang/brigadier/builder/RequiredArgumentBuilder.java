// Stand-in for Brigadier's RequiredArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<T> type;
    private SuggestionProvider<S> provider = (context, builder) -> builder.buildFuture();

    public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
        this.name = name;
        this.type = type;
    }

    public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> provider) {
        this.provider = provider;
        return this;
    }

    @Override
    public boolean parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
        context.arguments().put(name, type.parse(reader));
        return true;
    }

    @Override
    public void suggest(CommandContext<S> context, SuggestionsBuilder builder) { provider.getSuggestions(context, builder); }
}
