/* Stand-in for the Bukkit API of the Minecraft server v1_9_R1: only what the plug-in and the stand-in console use. */
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

import standin.Console;

/** A task on the console's tick clock. */
public abstract class BukkitRunnable implements Runnable {

	private boolean cancelled;

	public void runTaskLater(Plugin plugin, long delay) {
		Console.server.schedule(this, delay, 0);
	}

	public void runTaskTimer(Plugin plugin, long delay, long period) {
		Console.server.schedule(this, delay, period);
	}

	public void cancel() {
		cancelled = true;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
