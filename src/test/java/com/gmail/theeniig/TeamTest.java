/*
 * Follows players from the team book through the team and kit menus into a match, then checks the
 * helmet lock once they play.
 */
package com.gmail.theeniig;

import static com.gmail.theeniig.Arena.has;
import static com.gmail.theeniig.Arena.hasNot;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TeamTest {

	@Test
	void theTeamMenuShowsTeamSizesAndRefusesAFullTeam(@TempDir Path dir) throws Exception {
		Arena arena = new Arena(dir, 3, 1, 2);
		arena.lobby("bob", "carol", "dave");
		// The wool amount in the team menu is the team's member count, so an empty team shows x0.
		has(arena.run("hold bob 4", "right bob"), "bob menu: §6§lTeam Battles (9)", "bob menu slot 3: WOOL:14 x0 \"§4§lRed Team\"",
				"bob menu slot 5: WOOL:11 x0 \"§b§lBlue Team\"");
		has(arena.run("click bob 3"), "bob menu: §4§lRedTeam - KITS (45)", "bob menu slot 15: STONE_PICKAXE x1 \"§2§o§lMINER_KIT\"",
				"bob menu slot 20: LEATHER_CHESTPLATE x1 \"§2§o§lBASIC_KIT\"", "bob menu slot 24: FEATHER x1 \"§2§o§lSPEED_KIT\"",
				"bob menu slot 33: IRON_CHESTPLATE x1 \"§2§o§lARMOR_KIT\"", "bob menu slot 40: BARRIER x1 \"§2§o§lNOT KIT\"",
				"bob menu slot 0: STAINED_GLASS_PANE:15 x1 \" \"", "bob menu slot 44: STAINED_GLASS_PANE:15 x1 \" \"");
		// Clicking a glass pane in the kit menu joins no team.
		hasNot(arena.run("click bob 0"), "entered");
		arena.run("hold carol 4", "right carol", "click carol 3");
		// Any kit button joins a team. carol, still in an open red kit menu, is refused there once
		// bob has taken red's single place, and from then on the team menu refuses red at once.
		has(arena.run("click bob 40"), "bob menu closed", "bob msg: §4§lYou entered the red team",
				"carol msg: §c§lMax of players on the red team:  §21/1");
		String late = arena.run("click carol 15");
		has(late, "carol menu closed", "carol msg: §4§lFull red team");
		hasNot(late, "entered", "bob at");
		has(arena.run("hold carol 4", "right carol"), "carol menu slot 3: WOOL:14 x1 \"§4§lRed Team\"", "carol menu slot 5: WOOL:11 x0");
		has(arena.run("click carol 3"), "carol menu closed", "carol msg: §4§lFull red team");
		has(arena.run("right carol", "click carol 5"), "carol menu: §b§lBlueTeam - KITS (45)");
	}

	@Test
	void theJoinThatFillsATeamStartsEveryMemberWithHelmetKitAndDrops(@TempDir Path dir) throws Exception {
		Arena arena = new Arena(dir, 3, 2, 1);
		arena.lobby("bob", "erin", "carol");
		// Red holds 2, so bob's join waits. erin's join fills red and starts both at red's spawn,
		// -29.5,64.0,0.5, with helmet, survival and each kit's items and effects.
		String first = arena.team("bob", 3, 20);
		has(first, "bob msg: §4§lYou entered the red team");
		hasNot(first, "bob at", "chestplate");
		has(arena.team("erin", 3, 15), "bob at world -29.5,64.0,0.5", "erin at world -29.5,64.0,0.5",
				"bob helmet: WOOL:14 x1 \"§4§lRed Team\"", "erin helmet: WOOL:14 x1 \"§4§lRed Team\"", "bob mode: SURVIVAL", "erin mode: SURVIVAL",
				"bob chestplate: LEATHER_CHESTPLATE x1 \" \"", "bob slot 0: STONE_SWORD x1 \" \"", "bob effect +SPEED 1 (200 ticks)",
				"erin chestplate: IRON_CHESTPLATE x1 \" \"", "erin slot 0: STONE_PICKAXE:127 x1 \"§c§lDestroys score\"",
				"erin slot 2: EMERALD x1 \"§2§lRune of Speed\"", "erin effect +DAMAGE_RESISTANCE 1");
		// Blue holds 1, so carol starts at once at 30.5,64.0,0.5.
		has(arena.team("carol", 5, 33), "carol at world 30.5,64.0,0.5", "carol helmet: WOOL:11 x1 \"§b§lBlue Team\"",
				"carol slot 0: IRON_SWORD x1 \" \" {DAMAGE_ALL=1}", "carol effect +SLOW 1");
		// 100 ticks in, items drop 5 blocks to either side in z of each spawn, lie there for 100
		// ticks, and drop again at tick 500.
		String drops = arena.run("tick 100");
		has(drops, "world drop #1 ", "world drop #2 ", " at world -29.5,64.0,5.5", " at world -29.5,64.0,-4.5",
				" at world 30.5,64.0,5.5", " at world 30.5,64.0,-4.5");
		has(arena.run("tick 100"), "world removed #1", "world removed #4");
		has(arena.run("tick 300"), "world drop #5 ", "world drop #8 ");
	}

	@Test
	void aTeamPlayerCannotTakeTheHelmetOff(@TempDir Path dir) throws Exception {
		Arena arena = new Arena(dir, 1, 1, 1);
		arena.lobby("bob");
		arena.team("bob", 3, 15);
		// The click on the helmet slot prints nothing because it is cancelled, while a click on
		// slot 2 goes through and moves the rune to slot 5.
		assertEquals("", arena.run("click bob 39"));
		has(arena.run("look bob"), "bob look helmet: WOOL:14 x1 \"§4§lRed Team\"");
		has(arena.run("click bob 2"), "bob slot 2: empty", "bob slot 5: EMERALD x1 \"§2§lRune of Speed\"");
	}
}
