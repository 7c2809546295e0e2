package com.gmail.theeniig.spectator;

import com.gmail.theeniig.main;
import com.gmail.theeniig.spectator.runnable.Message;
import com.gmail.theeniig.util.teleport.PlayerTeleports;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class Spectator {
	
	private String lobbyname;
	private String wname;
	/**
	 * Shared by all instances; the reminder task reads this list.
	 */
	public static List<Player> spectator = new ArrayList<>();
	
	public Spectator(Player p, String lobbyname, String wname) {
		this.lobbyname = lobbyname;
		this.wname = wname;
		TeleportLobby(p);
	}
	
	/* Este metodo me sirve para que se pueda teletransportar el spectador hacia la lobby | This method is so that the spectator can be teleported to the lobby*/
	
	public void TeleportLobby(Player p) {
		PlayerTeleports player = new PlayerTeleports(p, "Arena.LobbyGame", "Arena.World");
		player.addItem(p, PlayerTeleports.Slot.SLOT_8, Material.BARRIER, (byte) 0, 1, "§4§lExit", "§8§oFor use(RIGHT_CLICK)", "");
		player.setGameMode(p, GameMode.SPECTATOR);
		main.Jugadores.remove(p);
		main.JugadoresInGame.remove(p);
		spectator.add(p);
		// Each spectator gets a repeating reminder task: first run after 100 ticks, then every
		// 400 ticks (5 s and 20 s at 20 ticks per second), until they leave the spectator list.
		new Message(p).runTaskTimer(main.plugin, 100, 400);
	}

}
