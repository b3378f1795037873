// Stand-in for Minecraft's IdentifierArgumentType.
package net.minecraft;

import java.util.function.Function;

import com.mojang.brigadier.context.CommandContext;

public class class_2232 implements Function<String, class_2960> {
	public static class_2232 method_9441() { return new class_2232(); }
	public static class_2960 method_9443(CommandContext<class_2168> context, String name) { return context.getArgument(name, class_2960.class); }
	/**
	 * Accepts any word, while the game rejects invalid characters.
	 */
	public class_2960 apply(String word) { return class_2960.method_60654(word); }
}
