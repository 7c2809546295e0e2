/*
 * Plays matches through the Arena console: runes that work once per life, scoring by breaking
 * lapis or redstone until the fifth break ends the match, and the respawn of team and lobby
 * players without the respawn screen.
 */
package com.gmail.theeniig;

import static com.gmail.theeniig.Arena.has;
import static com.gmail.theeniig.Arena.hasNot;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MatchTest {

	@Test
	void aRuneWorksOnceUntilItAndItsEffectAreGone(@TempDir Path dir) throws Exception {
		// Red takes 2 players, so bob's join fills it and starts both of them. The miner kit (15)
		// gives runes of speed and strength in slots 2 and 3, and the speed kit (24) gives a rune
		// of jump in slot 1.
		Arena arena = new Arena(dir, 2, 2, 1);
		arena.lobby("erin", "bob");
		arena.team("erin", 3, 15);
		arena.team("bob", 3, 24);
		has(arena.run("hold erin 2", "right erin"), "erin msg: §8§oRune of speed gives you its power", "erin effect +SPEED 2");
		has(arena.run("right erin"), "erin msg: §8§oYou cannot use Rune of Speed 2 times");
		has(arena.run("hold erin 3", "right erin", "right erin"), "erin msg: §8§oRune of strength gives you its power",
				"erin effect +INCREASE_DAMAGE 1", "erin msg: §8§oYou cannot use Rune of Strength 2 times");
		has(arena.run("hold bob 1", "right bob", "right bob"), "bob msg: §8§oRune of jump gives you its power", "bob effect +JUMP 5",
				"bob msg: §8§oYou cannot use Rune of Jump 2 times");
		// 300 ticks after use, each rune leaves its slot and its effect ends; once erin dies and
		// respawns, her speed rune works again.
		hasNot(arena.run("tick 299"), "-SPEED", "-INCREASE_DAMAGE", "-JUMP");
		has(arena.run("tick 1"), "erin slot 2: empty", "erin effect -SPEED", "erin slot 3: empty", "erin effect -INCREASE_DAMAGE",
				"bob slot 1: empty", "bob effect -JUMP");
		arena.run("die erin", "tick 10");
		has(arena.run("hold erin 2", "right erin"), "erin msg: §8§oRune of speed gives you its power");
	}

	@Test
	void theFifthScoringBreakWinsAndEndsTheMatch(@TempDir Path dir) throws Exception {
		Arena arena = new Arena(dir, 2, 1, 1);
		// A red player's breaks of lapis and a blue player's breaks of redstone score and leave
		// the block in place. The other breaks remove the block, and a break without the pickaxe
		// in slot 0 neither scores nor removes it.
		arena.run("place alice LAPIS_BLOCK 1 64 1", "place alice REDSTONE_BLOCK 2 64 2");
		arena.lobby("bob", "carol");
		arena.team("bob", 3, 15);
		arena.team("carol", 5, 15);
		String noPickaxe = arena.run("hold bob 1", "break bob 1 64 1");
		has(noPickaxe, "bob block 1,64,1: LAPIS_BLOCK");
		hasNot(noPickaxe, "destroy");
		String score = arena.run("hold bob 0", "break bob 1 64 1", "break bob 1 64 1", "break bob 1 64 1", "break bob 1 64 1");
		has(score, "bob msg: §4§lThe red team has yet to destroy: 1/5", "carol msg: §4§lThe red team has yet to destroy: 4/5");
		hasNot(score, "1,64,1: AIR", "VICTORY");
		has(arena.run("hold carol 0", "break carol 1 64 1", "break carol 2 64 2"), "carol block 1,64,1: AIR",
				"carol msg: §b§lThe blue team has yet to destroy: 1/5", "carol block 2,64,2: REDSTONE_BLOCK");
		has(arena.run("break bob 2 64 2"), "bob block 2,64,2: AIR");
		// The count outlives the re-placed block: bob's fifth break gives both players the red
		// victory title and spectator mode, and 200 ticks later both are at the exit in survival.
		has(arena.run("place alice LAPIS_BLOCK 1 64 1", "break bob 1 64 1"), "bob title: §2VICTORY / §4TeamRed",
				"carol title: §2VICTORY / §4TeamRed", "bob inventory cleared", "bob mode: SPECTATOR", "carol mode: SPECTATOR");
		hasNot(arena.run("tick 199"), "SURVIVAL");
		has(arena.run("tick 1"), "bob at world 0.5,64.0,0.5", "bob mode: SURVIVAL", "bob effect -DAMAGE_RESISTANCE",
				"carol at world 0.5,64.0,0.5", "carol mode: SURVIVAL");
		has(arena.run("right bob 5 64 5"), "bob at world 0.5,100.0,0.5", "bob mode: CREATIVE", "§21/2");
		arena.run("right carol 5 64 5", "tick 60");
		String next = arena.team("bob", 3, 33);
		has(next, "bob slot 0: IRON_SWORD");
		hasNot(next, "bob slot 0: STONE_PICKAXE");
	}

	@Test
	void arenaPlayersRespawnWithoutTheRespawnScreen(@TempDir Path dir) throws Exception {
		Arena arena = new Arena(dir, 2, 1, 1);
		arena.lobby("bob", "carol");
		arena.team("bob", 3, 20);
		String team = arena.run("die bob");
		// A team player's death makes a 0.5 explosion and drops a golden apple, then a respawn 10
		// ticks later with helmet and kit. A lobby player's death drops only the book, and alice,
		// who is in no arena, is not respawned.
		has(team, "world explosion 0.5 at world -29.5,64.0,0.5", "world drop #1 GOLDEN_APPLE x1 at world -29.5,64.0,0.5");
		hasNot(team, "world drop #2", "respawns");
		has(arena.run("tick 10"), "bob respawns", "bob at world -29.5,64.0,0.5", "bob helmet: WOOL:14 x1 \"§4§lRed Team\"",
				"bob mode: SURVIVAL", "bob chestplate: LEATHER_CHESTPLATE", "bob effect +SPEED 1");
		String lobby = arena.run("die carol");
		has(lobby, "world drop #2 BOOK x1 \"§c§lJoin a Team\"");
		hasNot(lobby, "explosion", "GOLDEN_APPLE");
		has(arena.run("tick 10"), "carol respawns", "carol at world 0.5,100.0,0.5", "carol slot 4: BOOK x1 \"§c§lJoin a Team\"",
				"carol mode: CREATIVE");
		arena.run("die alice");
		hasNot(arena.run("tick 20"), "alice respawns");
	}
}
