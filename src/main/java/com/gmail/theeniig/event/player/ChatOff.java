/*
 * Cancels chat sent by any player found in main.Jugadores, main.Jugadores_Blue or
 * main.Jugadores_Red, muting lobby and team players while everyone else chats normally.
 */
package com.gmail.theeniig.event.player;

import com.gmail.theeniig.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatOff implements Listener
{
	
	@EventHandler
	public void chatInGameOff(PlayerChatEvent e)
	{
		Player p = e.getPlayer();
		if(main.Jugadores.contains(p))e.setCancelled(true);
		else if(main.Jugadores_Blue.contains(p))e.setCancelled(true);
		else if(main.Jugadores_Red.contains(p))e.setCancelled(true);
	}
	
}
