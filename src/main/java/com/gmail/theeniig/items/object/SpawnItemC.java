/*
 * Drops random centre items at a named spawn point on a fixed tick interval for as long as the
 * given player is in the game. The constructor stores the names and the interval and starts the
 * task at once, so creating an instance begins the drops.
 */
package com.gmail.theeniig.items.object;

import com.gmail.theeniig.items.ItemsAll;
import com.gmail.theeniig.items.list.ItemList;
import com.gmail.theeniig.main;
import com.gmail.theeniig.util.teleport.ItemTeleports;

import java.util.Random;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class SpawnItemC {

	private ItemList itemlist;
	
	private String world;
	private String spawnItemC;
	private int interval;

	//Items del centro
	public SpawnItemC(Player p, String world, String spawnItemC, int interval) {
		this.world = world;
		this.spawnItemC = spawnItemC;
		this.interval = interval;
		spawnItemC(p);
	}
	
	public void spawnItemC(Player p) {
		// Fills itemsC before scheduling, so the first random draw has a pool to pick from.
		ItemsAll.items.ItemCentro();
		// interval is in ticks and serves as both the first delay and the period; for example, 200
		// drops an item every 10 seconds.
		new BukkitRunnable() {
			public void run() {
				if (main.JugadoresInGame.contains(p)) {
					ItemStack item;
					int random = new Random().nextInt(ItemList.itemsC.size());
					item = ItemList.itemsC.get(random);
					ItemTeleports itemdrop = new ItemTeleports(spawnItemC, world);
					itemdrop.itemDrop(item);
				} else {
					cancel();
				}
			}
		}.runTaskTimer(main.plugin, interval, interval);
	}
	
}
