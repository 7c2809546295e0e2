/*
 * Checks that enable fills in the default entries beside the values Arena wrote, and that stop
 * writes the config again.
 */
package com.gmail.theeniig;

import static com.gmail.theeniig.Arena.has;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartStopTest {

	@Test
	void enableWritesTheDefaultsBesideTheAdminsValuesAndStopSaves(@TempDir Path dir) throws Exception {
		Arena arena = new Arena(dir, 2, 1, 1);
		has(arena.started, "[TeamBattles] enabled");
		String config = new String(Files.readAllBytes(arena.config.toPath()), UTF_8);
		has(config, "MaxOfPlayers: 2", "MaxNumberOfPlayersOnTheRedTeam: 1", "World: world", "LobbyGame: 0,100,0",
				"ExitGame: 0,64,0", "SpawnItem2BlueTeam: 30,64,-5", "TimeForSpawnItemCenter_Sg: 30", "RemoveSkillIn_Sg: 15");
		// With the file deleted, the rewrite on stop can come only from the values held in memory
		// since enable.
		assertTrue(arena.config.delete());
		has(arena.run("stop"), "Disabling TeamBattles");
		has(new String(Files.readAllBytes(arena.config.toPath()), UTF_8), "MaxOfPlayers: 2", "LobbyGame: 0,100,0");
	}
}
