// Stand-in for Brigadier's SuggestionProvider.
package com.mojang.brigadier.suggestion;

import java.util.List;

import com.mojang.brigadier.context.CommandContext;

public interface SuggestionProvider<S> {
	/**
	 * Brigadier returns a CompletableFuture of Suggestions here.
	 */
	List<String> getSuggestions(CommandContext<S> context, String typed);
}
