// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    public LiteralArgumentBuilder(String literal) { this.literal = literal; }

    @Override
    public boolean parse(StringReader reader, CommandContext<S> context) { return reader.readUnquotedString().equals(literal); }

    @Override
    public void suggest(CommandContext<S> context, SuggestionsBuilder builder) {
        if (literal.startsWith(builder.getRemaining())) builder.suggest(literal);
    }
}
