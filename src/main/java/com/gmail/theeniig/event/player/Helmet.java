package com.gmail.theeniig.event.player;

import com.gmail.theeniig.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Keeps the team helmet on: a team player's click on the "Red Team" or "Blue Team" wool is cancelled.
 * Every other click is left alone.
 */
public class Helmet implements Listener
{
	
	@EventHandler
	public void helmetOff(InventoryClickEvent e)
	{
		Player p = (Player)e.getWhoClicked();
		ItemStack casco = e.getCurrentItem();
		if(main.Jugadores_Red.contains(p) || main.Jugadores_Blue.contains(p))
		{
			if(casco != null && casco.getType() == Material.WOOL && casco.hasItemMeta() && casco.getItemMeta().hasDisplayName()
					&& (casco.getItemMeta().getDisplayName().equalsIgnoreCase("§4§lRed Team") || casco.getItemMeta().getDisplayName().equalsIgnoreCase("§b§lBlue Team")))
				e.setCancelled(true);
		}
	}
	
}
