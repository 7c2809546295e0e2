package com.gmail.theeniig.spectator.runnable;

import com.gmail.theeniig.spectator.Spectator;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Message extends BukkitRunnable {
	
	private Spectator spectator;
	private Player player;
	
	public Message(Player player) {
		this.player = player;
	}
	
	@Override
	public void run() {
		// Reminds its own spectator on each run, and stops once they have left the spectator list.
		if (Spectator.spectator.contains(player)) {
			player.sendMessage("§4§lTo leave the arena, use / spectator leave");
		} else {
			cancel();
		}
	}

}
