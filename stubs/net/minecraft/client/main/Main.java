// Stand-in for the game's start: an integrated server with one local client.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

public class Main {
	private final class_1937 world = new class_1937();
	private final class_2170 commands = new class_2170();
	private final class_310 client = class_310.method_1551();
	public final Map<String, class_3222> players = new LinkedHashMap<>();

	public Main() { client.field_1687 = new class_638(); }

	/**
	 * Reads lines of commands from standard input, while the game's Main parses launch arguments
	 * and starts the client.
	 */
	public static void main(String[] args) throws Exception {
		Knot.entrypoints("main");
		Knot.entrypoints("client");
		Main game = new Main();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.replace("\t", "").split(" ", 2);
			if (words.length < 2) continue;
			String name = words[0].equals("console") ? null : words[0];
			(line.endsWith("\t") ? game.complete(name, words[1]) : game.run(name, words[1])).forEach(answer -> System.out.println("  " + answer));
			game.tick();
			game.players.keySet().forEach(player -> System.out.println("  " + player + " is drawn as " + game.frame(player)));
		}
	}

	public class_3222 join(String name) {
		class_3222 player = new class_3222(world);
		for (class_1297 entity : List.of(player, new class_1657(client.field_1687, player.method_5667()))) {
			entity.method_23327(2 * players.size(), 64, 0);
			entity.method_73183().method_8649(entity);
		}
		players.put(name, player);
		ServerPlayConnectionEvents.JOIN.forEach(listener -> listener.onPlayReady(player.field_13987, null, this));
		return player;
	}

	public List<String> run(String name, String command) {
		List<String> answers = new ArrayList<>();
		class_3222 player = name == null || players.containsKey(name) ? players.get(name) : join(name);
		try {
			commands.dispatcher.execute(command.replaceFirst("^/", ""), new class_2168(player, world, text -> answers.add(text.toString())));
		} catch (IllegalArgumentException e) {
			answers.add(e.getMessage());
		}
		return answers;
	}

	public List<String> complete(String name, String command) {
		return commands.dispatcher.getCompletionSuggestions(command.replaceFirst("^/", ""), new class_2168(players.get(name), world, null));
	}

	/**
	 * Only runs end-of-tick listeners and ticks no entity, unlike the game's client tick.
	 */
	public void tick() { ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(client)); }

	public class_11659 frame(String name) {
		class_1657 entity = client.field_1687.method_18470(players.get(name).method_5667());
		class_897 renderer = client.method_1561().method_3953(entity);
		class_10017 state = renderer.method_55269();
		renderer.method_62354(entity, state, 1);
		class_11659 queue = new class_11659();
		renderer.method_3936(state, new class_4587(), queue, new class_12075());
		return queue;
	}
}
