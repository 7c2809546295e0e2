/*
 * Cancels block placing and breaking for any player listed in main.Jugadores or in
 * Spectator.spectator, so lobby players and spectators cannot change the world while everyone else
 * builds normally.
 */
package com.gmail.theeniig.event.player;

import com.gmail.theeniig.main;
import com.gmail.theeniig.spectator.Spectator;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BreakOrPlaceBlock implements Listener
{
	
	private Spectator sp;
	
	@EventHandler
	public void blockPutInSpectator(BlockPlaceEvent e)
	{
		Player p = e.getPlayer();
		// Being in either list is enough; the else-if only skips the second lookup.
		if(main.Jugadores.contains(p))e.setCancelled(true);
		else if(Spectator.spectator.contains(p))e.setCancelled(true);
	}
	
	@EventHandler
	public void BreakBlockInSpectator(BlockBreakEvent e)
	{
		Player p = e.getPlayer();
		if(main.Jugadores.contains(p))e.setCancelled(true);
		else if(Spectator.spectator.contains(p))e.setCancelled(true);
	}
}
