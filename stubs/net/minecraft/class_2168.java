// Stand-in for Minecraft's ServerCommandSource; the console's has no player.
package net.minecraft;

import java.util.function.*;

public record class_2168(class_3222 player, class_1937 method_9225, Consumer<class_2561> output) implements class_2172 {
	public boolean method_9259(int level) { return level <= (player == null ? 4 : 0); }
	public void method_9213(class_2561 error) { output.accept(error); }
	public void method_9226(Supplier<class_2561> feedback, boolean toOps) { output.accept(feedback.get()); }

	/**
	 * Throws IllegalStateException here, while the game throws CommandSyntaxException.
	 */
	public class_3222 method_44023() {
		if (player == null) throw new IllegalStateException("A player is required to run this command here");
		return player;
	}
}
