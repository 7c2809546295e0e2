/*
 * Drives the join sign and the lobby through the Arena console: who may make a sign, the count
 * toward MaxOfPlayers that starts a match, spectators for late joiners, and the exit barrier.
 */
package com.gmail.theeniig;

import static com.gmail.theeniig.Arena.has;
import static com.gmail.theeniig.Arena.hasNot;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LobbyTest {

	@Test
	void onlyPermittedPlayersMakeJoinSigns(@TempDir Path dir) throws Exception {
		Arena arena = new Arena(dir, 8, 4, 4);
		// bob is not an operator, so his sign keeps the raw text he typed and a right click on it
		// prints nothing, while alice's lowercase tag is still turned into a join sign.
		String refused = arena.run("join bob", "sign bob 6 64 6 [PVPSKILL]");
		has(refused, "bob msg: §4You don't have permission", "bob sign 6,64,6: [PVPSKILL] |");
		assertEquals("", arena.run("right bob 6 64 6"));
		has(arena.run("sign alice 7 64 7 [pvpskill]"),
				"alice sign 7,64,7: §4§l[PVP SKILL] | §0§l----------- | §6§l>>CLICK HERE<< | §0§l------------");
	}

	@Test
	void theJoinThatReachesMaxOfPlayersStartsTheMatch(@TempDir Path dir) throws Exception {
		Arena arena = new Arena(dir, 2, 1, 1);
		// With MaxOfPlayers 2, the first joiner waits in the lobby at 0.5,100.0,0.5 and sees 1/2,
		// and the second starts the match. The books come 60 ticks later, and the center pickaxe
		// drops at tick 600, lies for 100 ticks and drops again at tick 1200.
		has(arena.run("join bob", "right bob 5 64 5"), "bob at world 0.5,100.0,0.5", "bob slot 8: BARRIER x1 \"§4§lExit\"",
				"bob mode: CREATIVE", "bob msg: §c§lMax of players to start the game:  §21/2");
		String start = arena.run("join carol", "right carol 5 64 5");
		has(start, "carol at world 0.5,100.0,0.5", "bob msg: §2The game will start... ", "bob inventory cleared", "carol inventory cleared");
		hasNot(start, "Max of players to start");
		hasNot(arena.run("tick 59"), "BOOK");
		has(arena.run("tick 1"), "bob slot 4: BOOK x1 \"§c§lJoin a Team\"", "carol slot 4: BOOK x1 \"§c§lJoin a Team\"");
		has(arena.run("tick 540"), "world drop #1 STONE_PICKAXE:129 x1 \"§c§lDestroys score\" at world 0.5,64.0,10.5");
		has(arena.run("tick 100"), "world removed #1");
		has(arena.run("tick 500"), "world drop #2 STONE_PICKAXE:129");
	}

	@Test
	void aSignClickDuringTheMatchMakesASpectator(@TempDir Path dir) throws Exception {
		Arena arena = new Arena(dir, 1, 1, 1);
		arena.lobby("bob");
		// bob alone fills the MaxOfPlayers of 1, so dave's click makes him a spectator. His
		// reminder comes 100 ticks after his join and then every 400 ticks, so in the 400 ticks
		// after erin joins, dave gets exactly one.
		has(arena.run("join dave", "right dave 5 64 5"), "dave msg: §2Game in progress", "dave at world 0.5,100.0,0.5",
				"dave slot 8: BARRIER x1 \"§4§lExit\"", "dave mode: SPECTATOR");
		has(arena.run("tick 100"), "dave msg: §4§lTo leave the arena, use / spectator leave");
		hasNot(arena.run("tick 399"), "To leave");
		has(arena.run("tick 1"), "dave msg: §4§lTo leave the arena");
		arena.run("join erin", "right erin 5 64 5");
		String reminders = arena.run("tick 400");
		has(reminders, "erin msg: §4§lTo leave the arena");
		assertEquals(1, reminders.split("dave msg: §4§lTo leave").length - 1, reminders);
		has(arena.run("cmd dave spectator"), "dave msg: §4To leave the arena, use /spectator leave");
		assertEquals("", arena.run("cmd bob spectator leave"));
		has(arena.run("cmd dave spectator leave"), "dave at world 0.5,64.0,0.5", "dave mode: SURVIVAL");
		assertEquals("", arena.run("cmd dave spectator leave"));
	}

	@Test
	void theExitBarrierTakesAPlayerOutOfTheLobby(@TempDir Path dir) throws Exception {
		Arena arena = new Arena(dir, 8, 4, 4);
		arena.lobby("bob");
		// Leaving by the barrier takes bob out of the lobby count, so the next joiner sees 1/8.
		has(arena.run("hold bob 8", "right bob"), "bob at world 0.5,64.0,0.5", "bob mode: SURVIVAL");
		has(arena.run("join carol", "right carol 5 64 5"), "§21/8");
	}
}
