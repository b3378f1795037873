package lorlalia.mobdisguise;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.*;

import lorlalia.mobdisguise.client.MobDisguiseClientState;
import lorlalia.mobdisguise.network.SyncDisguisePayload;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import net.minecraft.client.main.Main;

class MobDisguiseTest {
	static final class_2960 PIG = class_2960.method_60654("pig");
	/**
	 * JUnit makes a new instance for each test, so each test gets a new Main. Its constructor also
	 * gives the shared client an empty world.
	 */
	final Main game = new Main();

	/**
	 * Entrypoints run once, before any test instance exists and so before any Main is built.
	 * class_2170 applies the registered command listeners in its constructor, so commands
	 * registered later would be missing.
	 */
	@BeforeAll
	static void start() throws Exception {
		Knot.entrypoints("main");
		Knot.entrypoints("client");
	}

	class_1657 seen(String name) { return class_310.method_1551().field_1687.method_18470(game.players.get(name).method_5667()); }
	class_2960 seenDisguise(String name) { return ((MobDisguiseHolder) seen(name)).disguise$getDisguise(); }
	class_1309 mob(String name) { return MobDisguiseClientState.getDisguise(seen(name)); }
	List<class_8710> sent(String name) { return game.players.get(name).field_13987.received(); }
	List<?> sync(String name, class_2960 id) { return List.of(new SyncDisguisePayload(game.players.get(name).method_5667(), id)); }

	@Test
	void startLoadsTheModAndItsMixins() {
		assertEquals(List.of("disguise", "undisguise"), game.complete("Alex", "/"));
		assertInstanceOf(MobDisguiseHolder.class, game.join("Alex"));
	}

	@Test
	void disguiseIsSentToEveryPlayerInTheWorld() {
		game.join("Steve");
		assertEquals(List.of("Du bist jetzt als minecraft:pig getarnt!"), game.run("Alex", "/disguise pig"));
		assertEquals(sync("Alex", PIG), sent("Steve"));
		assertEquals(PIG, seenDisguise("Alex"));
	}

	@Test
	void failedCommandsChangeAndSendNothing() {
		// The three types fail in three ways. zombie is missing from the registry, player is
		// registered but its factory gives null, and item creates an entity that is not living.
		assertEquals(List.of("Unbekanntes Entity: minecraft:zombie"), game.run("Alex", "/disguise zombie"));
		assertEquals(List.of("Entity kann nicht erstellt werden: minecraft:player"), game.run("Alex", "/disguise player"));
		assertTrue(game.run("Alex", "/disguise item").get(0).startsWith("Nur Living Entities"));
		for (String command : List.of("/disguise pig", "/undisguise")) assertEquals(List.of("Nur Spieler können diesen Befehl nutzen."), game.run(null, command));
		assertEquals(List.of(), sent("Alex"));
		assertNull(seenDisguise("Alex"));
	}

	@Test
	void undisguiseSendsNoDisguiseAndDropsTheEntity() {
		game.run("Alex", "/disguise pig");
		game.tick();
		assertEquals(List.of("Deine Tarnung wurde entfernt."), game.run("Alex", "/undisguise"));
		assertEquals(sync("Alex", null), sent("Alex").subList(1, 2));
		assertNull(seenDisguise("Alex"));
		assertNull(mob("Alex"));
	}

	@Test
	void completionSuggestsTheLivingTypesTyped() {
		// The order follows the registry (pig, ender_dragon, item, player), with item and player
		// left out. "ender" matches through the minecraft: prefix.
		assertEquals(List.of("minecraft:pig", "minecraft:ender_dragon"), game.complete("Alex", "/disguise "));
		assertEquals(List.of("minecraft:ender_dragon"), game.complete("Alex", "/disguise ender"));
	}

	@Test
	void joiningPlayerIsSentTheDisguisesWorn() {
		game.run("Alex", "/disguise pig");
		game.join("Bob");
		game.join("Steve");
		assertEquals(sync("Alex", PIG), sent("Steve"));
		// This swaps in a new client world. Eve's join delivers Alex's sync before Alex's client
		// copy is in that world, so the tick must attach a disguise it kept for a player added
		// later.
		class_1937 world = class_310.method_1551().field_1687 = new class_638();
		game.join("Eve");
		world.method_8649(new class_1657(world, game.players.get("Alex").method_5667()));
		game.tick();
		assertEquals(PIG, seenDisguise("Alex"));
	}

	@Test
	void clientTickKeepsTheDisguiseInStepWithThePlayer() {
		game.run("Alex", "/disguise pig");
		// Speed starts at 0 and becomes 0 + (0.5 - 0) * 1 = 0.5, which the tick copies to the pig.
		seen("Alex").field_42108.method_48568(0.5f, 1, 1);
		game.tick();
		class_1309 pig = mob("Alex");
		assertEquals(0.5f, pig.field_42108.method_48566());
		game.tick();
		assertSame(pig, mob("Alex"));
		game.run("Alex", "/disguise ender_dragon");
		game.tick();
		mob("Alex").method_6033(1);
		game.tick();
		// The tick reset the health from 1 to the dragon's own maximum of 200, not to the player's
		// 20.
		assertEquals(200, mob("Alex").method_6032());
	}

	@Test
	void framesDrawDisguisedPlayersAsTheirMob() {
		game.run("Alex", "/disguise pig");
		game.run("Steve", "/disguise ender_dragon");
		game.join("Bob");
		seen("Alex").field_6241 = 30;
		seen("Steve").method_36456(10);
		assertEquals("[minecraft:pig at 0.0 64.0 0.0 yaw 0.0]", game.frame("Alex").toString());
		assertEquals(30, mob("Alex").field_6241);
		// Steve is at x 2.0 because join places each player at 2 times the number already joined.
		// His yaw of 190 is his 10 plus 180.
		assertEquals("[minecraft:ender_dragon at 2.0 64.0 0.0 yaw 190.0]", game.frame("Steve").toString());
		assertEquals("[minecraft:player at 4.0 64.0 0.0 yaw 0.0]", game.frame("Bob").toString());
	}
}
