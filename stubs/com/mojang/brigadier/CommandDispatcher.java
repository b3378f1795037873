// Stand-in for Brigadier's CommandDispatcher and its command nodes.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.*;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;

public class CommandDispatcher<S> {
	private final Node<S> root = new Node<>("", null);

	public void register(Node<S> command) { root.then(command); }

	/**
	 * Unknown or incomplete input throws IllegalArgumentException here, where Brigadier throws the
	 * checked CommandSyntaxException.
	 */
	public int execute(String input, S source) {
		CommandContext<S> context = new CommandContext<>(source);
		Node<S> node = root.walk(input.trim() + " ", context);
		if (node == null || node.command == null) throw new IllegalArgumentException("Unknown or incomplete command");
		return node.command.applyAsInt(context);
	}

	/**
	 * Takes raw text and returns a plain list, while Brigadier completes from ParseResults into a
	 * CompletableFuture of Suggestions.
	 */
	public List<String> getCompletionSuggestions(String input, S source) {
		CommandContext<S> context = new CommandContext<>(source);
		Node<S> node = root.walk(input, context);
		return node == null ? List.of() : node.suggest(input.substring(input.lastIndexOf(' ') + 1), context);
	}

	public static class Node<S> {
		private final String name;
		private final Function<String, ?> type;
		private final List<Node<S>> children = new ArrayList<>();
		private Predicate<S> requirement = source -> true;
		private SuggestionProvider<S> suggestions;
		private ToIntFunction<CommandContext<S>> command;

		public Node(String name, Function<String, ?> type) { this.name = name; this.type = type; }

		public Node<S> then(Node<S> child) { children.add(child); return this; }
		public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
		public Node<S> suggests(SuggestionProvider<S> suggestions) { this.suggestions = suggestions; return this; }
		public Node<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }

		Node<S> walk(String input, CommandContext<S> context) {
			int space = input.indexOf(' ');
			if (space < 0) return this;
			String word = input.substring(0, space);
			for (Node<S> child : children) {
				if (!child.requirement.test(context.getSource())) continue;
				if (child.type != null) context.arguments.put(child.name, child.type.apply(word));
				if (child.type != null || child.name.equals(word)) return child.walk(input.substring(space + 1), context);
			}
			return null;
		}

		List<String> suggest(String typed, CommandContext<S> context) {
			List<String> suggested = new ArrayList<>();
			for (Node<S> child : children) {
				if (!child.requirement.test(context.getSource())) continue;
				if (child.suggestions != null) suggested.addAll(child.suggestions.getSuggestions(context, typed));
				else if (child.type == null && child.name.startsWith(typed)) suggested.add(child.name);
			}
			return suggested;
		}
	}
}
