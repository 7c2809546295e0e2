/*
 * Checks what the plug-in cancels for arena players: damage, chat, and placing or breaking blocks.
 */
package com.gmail.theeniig;

import static com.gmail.theeniig.Arena.has;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RulesTest {

	@Test
	void damageBetweenTeamMatesOrLobbyPlayersIsCancelled(@TempDir Path dir) throws Exception {
		Arena arena = new Arena(dir, 4, 2, 1);
		arena.lobby("bob", "erin", "carol", "dave");
		// Two lobby players cannot hurt each other, but a lobby player can hurt alice, who is in
		// no arena; in a match, only team mates are spared.
		assertEquals("", arena.run("hit bob dave"));
		has(arena.run("hit bob alice"), "alice hurt by bob");
		arena.team("bob", 3, 40);
		arena.team("erin", 3, 40);
		arena.team("carol", 5, 40);
		assertEquals("", arena.run("hit bob erin"));
		has(arena.run("hit bob carol"), "carol hurt by bob");
	}

	@Test
	void lobbyAndTeamPlayersCannotChat(@TempDir Path dir) throws Exception {
		Arena arena = new Arena(dir, 2, 1, 1);
		arena.lobby("bob", "carol");
		arena.team("bob", 3, 40);
		// Chat from lobby or team players prints nothing, while dave, who is outside the arena, is
		// heard by bob and alice.
		assertEquals("", arena.run("chat bob hi", "chat carol hi"));
		has(arena.run("join dave", "chat dave hello there"), "bob chat: <dave> hello there", "alice chat: <dave> hello there");
	}

	@Test
	void lobbyPlayersAndSpectatorsCannotBuild(@TempDir Path dir) throws Exception {
		Arena arena = new Arena(dir, 1, 1, 1);
		arena.lobby("bob");
		arena.run("join dave", "right dave 5 64 5");
		// A lobby player and a spectator can neither place nor break blocks, while alice, who is
		// in no arena, can do both.
		has(arena.run("place bob STONE 1 64 1", "place dave STONE 1 64 1"), "bob block 1,64,1: AIR", "dave block 1,64,1: AIR");
		has(arena.run("place alice STONE 1 64 1", "break bob 1 64 1", "break dave 1 64 1"), "alice block 1,64,1: STONE",
				"bob block 1,64,1: STONE", "dave block 1,64,1: STONE");
		has(arena.run("break alice 1 64 1"), "alice block 1,64,1: AIR");
	}
}
