package com.gmail.theeniig;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import standin.Console;

/**
 * The built plug-in (target/classes) loaded into the stand-in server, in a folder of its own and a
 * class loader of its own, so each arena starts from a fresh plug-in. alice is the operator, and her
 * join sign stands at 5 64 5.
 */
class Arena {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Console console;
	final File config;
	/** What the server printed while it loaded and enabled the plug-in. */
	final String started;

	/** Starts with the default config.yml, but for the given player counts. */
	Arena(Path dir, int maxPlayers, int red, int blue) throws Exception {
		config = dir.resolve("plugins/TeamBattles/config.yml").toFile();
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), ("BonusOptions:\n  MaxOfPlayers: " + maxPlayers + "\n  MaxNumberOfPlayersOnTheRedTeam: " + red
				+ "\n  MaxNumberOfPlayersOnTheBlueTeam: " + blue + "\n").getBytes(UTF_8));
		console = new Console(new File("target/classes"), dir.toFile(), new PrintStream(out, true, "UTF-8"));
		started = new String(out.toByteArray(), UTF_8);
		run("join alice op", "sign alice 5 64 5 [PVPSKILL]");
	}

	/** Runs the console lines and returns what they printed. */
	String run(String... lines) {
		out.reset();
		for (String line : lines) {
			console.run(line);
		}
		return new String(out.toByteArray(), UTF_8);
	}

	/** The players join the server and click the join sign, and the team books are given. */
	String lobby(String... names) {
		StringBuilder printed = new StringBuilder();
		for (String name : names) {
			printed.append(run("join " + name, "right " + name + " 5 64 5"));
		}
		return printed.append(run("tick 60")).toString();
	}

	/** The player opens the team menu with the book, clicks a team's wool (3 red, 5 blue), then a kit button. */
	String team(String name, int wool, int kit) {
		return run("hold " + name + " 4", "right " + name, "click " + name + " " + wool, "click " + name + " " + kit);
	}

	static void has(String printed, String... parts) {
		for (String part : parts) {
			assertTrue(printed.contains(part), "missing «" + part + "» in:\n" + printed);
		}
	}

	static void hasNot(String printed, String... parts) {
		for (String part : parts) {
			assertFalse(printed.contains(part), "unexpected «" + part + "» in:\n" + printed);
		}
	}
}
