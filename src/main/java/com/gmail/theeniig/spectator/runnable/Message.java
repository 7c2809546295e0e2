package com.gmail.theeniig.spectator.runnable;

import com.gmail.theeniig.spectator.Spectator;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Message extends BukkitRunnable {
	
	private Spectator spectator;
	
	@Override
	public void run() {
		// Sends the reminder to everyone in the shared spectator list on each run.
		for (Player p : Spectator.spectator) {
			p.sendMessage("§4§lTo leave the arena, use / spectator leave");
		}
	}

}
