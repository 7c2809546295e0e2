/*
 * Cancels player-versus-player damage when attacker and victim share a set: both red, both blue or
 * both in main.Jugadores.
 */
package com.gmail.theeniig.event.player;

import com.gmail.theeniig.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class TeamDamage implements Listener
{

	@EventHandler
	public void pvpDaño(EntityDamageByEntityEvent e)
	{
		// only player-vs-player damage is relevant here
		if(!(e.getEntity() instanceof Player) || !(e.getDamager() instanceof Player))return;
		Player victima = (Player)e.getEntity();
		Player ElQuePega = (Player)e.getDamager();
		
		// The three checks are independent ifs, so any shared set cancels the damage; players in
		// different sets, or in none, still fight.
		if(main.Jugadores_Red.contains(victima))
			if(main.Jugadores_Red.contains(ElQuePega))
			{
				e.setCancelled(true);
			}
		if(main.Jugadores_Blue.contains(victima))
			if(main.Jugadores_Blue.contains(ElQuePega))
			{
				e.setCancelled(true);
			}
		if(main.Jugadores.contains(victima))
			if(main.Jugadores.contains(ElQuePega))
			{
				e.setCancelled(true);
			}
	
	}
	
}
