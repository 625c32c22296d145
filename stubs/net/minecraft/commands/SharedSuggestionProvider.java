// Stand-in for Minecraft's SharedSuggestionProvider.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.*;
import java.util.concurrent.CompletableFuture;

public interface SharedSuggestionProvider {
    static CompletableFuture<List<String>> suggest(Iterable<String> words, SuggestionsBuilder builder) {
        for (String word : words) {
            // Matches prefixes only; Minecraft's also matches after underscores.
            if (word.startsWith(builder.getRemaining().toLowerCase(Locale.ROOT))) builder.suggest(word);
        }
        return builder.buildFuture();
    }
}
