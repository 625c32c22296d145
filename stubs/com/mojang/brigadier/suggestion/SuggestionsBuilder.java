// Stand-in for Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

public record SuggestionsBuilder(String getRemaining, Suggestions result) {
    public SuggestionsBuilder(String remaining) { this(remaining, new Suggestions(new ArrayList<>())); }

    public SuggestionsBuilder suggest(String text) {
        result.list().add(text);
        return this;
    }

    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(result); }
}
