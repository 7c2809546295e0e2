/*
 * Covers the admin setting tag and its menu, whose buttons write spawn spots into config.yml that
 * later teleports read.
 */
package com.gmail.theeniig;

import static com.gmail.theeniig.Arena.has;
import static com.gmail.theeniig.Arena.hasNot;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingTest {

	@Test
	void onlyAdminsGetTheSettingTag(@TempDir Path dir) throws Exception {
		Arena arena = new Arena(dir, 8, 4, 4);
		// The command needs a permission that bob lacks and is matched whatever its case; an
		// operator also gets the tag on join.
		String refused = arena.run("join bob", "cmd bob setting");
		has(refused, "bob msg: §4You don't have permission");
		hasNot(refused, "bob slot 8");
		has(arena.run("cmd alice SETTING"), "alice slot 8: NAME_TAG x1 \"§c§lSetting for admin\"", "alice sound: ENTITY_PLAYER_LEVELUP");
		has(arena.run("join carol op"), "carol slot 8: NAME_TAG x1 \"§c§lSetting for admin\"");
	}

	@Test
	void menuSavesSpotsThatTheTeleportsThenUse(@TempDir Path dir) throws Exception {
		Arena arena = new Arena(dir, 8, 4, 4);
		// The menu has 27 slots and prints a line for each one; a click on a pane does nothing.
		String menu = arena.run("hold alice 8", "move alice 10.7 64 -2.2", "right alice");
		has(menu, "alice menu: §2§lSetting (27)", "alice menu slot 3: WOOL x1 \"§cSet §2§o§l=-LobbyGame-=\"",
				"alice menu slot 4: WOOL x1", "alice menu slot 5: WOOL x1", "alice menu slot 20: WOOL:14", "alice menu slot 22: WOOL:5",
				"alice menu slot 24: WOOL:3", "alice menu slot 10: STAINED_CLAY:4", "alice menu slot 16: STAINED_CLAY:4",
				"alice menu slot 0: STAINED_GLASS_PANE:4 x1 \" \"", "alice menu slot 26: STAINED_GLASS_PANE:4");
		assertEquals(27, menu.split("alice menu slot ").length - 1);
		hasNot(arena.run("click alice 0"), "You save");

		// Slot 3 saves alice's block position, the floor of each coordinate, so -2.2 becomes -3,
		// and marks the button; a second click only resets the button.
		String saved = arena.run("click alice 3");
		has(saved, "alice menu slot 3: EMERALD_BLOCK x1 \"§2§oACTIVATED\"", "alice msg: §c§lYou save the locations in: §2§l 10  64  -3 ");
		has(config(arena), "LobbyGame: 10,64,-3");
		String back = arena.run("click alice 3");
		has(back, "alice menu slot 3: WOOL x1 \"§cSet §2§o§l=-LobbyGame-=\"");
		hasNot(back, "You save");

		has(arena.run("move alice 1 70 1", "click alice 16"), "alice menu closed", "§2§l 1  70  1 ");
		has(config(arena), "ExitGame: 1,70,1");
		// Teleports add 0.5 to the saved x and z, so LobbyGame 10,64,-3 puts bob at
		// 10.5,64.0,-2.5, and y is left unchanged.
		has(arena.run("join bob", "right bob 5 64 5"), "bob at world 10.5,64.0,-2.5");
		has(arena.run("hold bob 8", "right bob"), "bob at world 1.5,70.0,1.5");
	}

	/**
	 * Reads the file as it stands on disk after the last save.
	 */
	private static String config(Arena arena) throws Exception {
		return new String(Files.readAllBytes(arena.config.toPath()), UTF_8);
	}
}
