// Stand-in for Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.CompletableFuture;

public record SuggestionsBuilder(String getRemaining, List<String> result) {
    public SuggestionsBuilder(String remaining) { this(remaining, new ArrayList<>()); }

    public SuggestionsBuilder suggest(String text) {
        // Adds text equal to getRemaining; Brigadier skips it.
        result.add(text);
        return this;
    }

    public CompletableFuture<List<String>> buildFuture() { return CompletableFuture.completedFuture(result); }
}
