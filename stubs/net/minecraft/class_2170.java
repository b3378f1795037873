// Stand-in for Minecraft's CommandManager.
package net.minecraft;

import java.util.function.Function;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.CommandDispatcher.Node;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	/**
	 * Passes null for registry access, while Fabric passes a real one.
	 */
	public class_2170() { CommandRegistrationCallback.EVENT.forEach(l -> l.register(dispatcher, null, class_5364.field_25421)); }

	public static Node<class_2168> method_9247(String name) { return new Node<>(name, null); }
	public static Node<class_2168> method_9244(String name, Function<String, ?> type) { return new Node<>(name, type); }

	public enum class_5364 { field_25421 }
}
