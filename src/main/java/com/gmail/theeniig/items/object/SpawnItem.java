/*
 * Drops a random item from a team's pool at a named spawn point, over and over, for as long as the
 * given player stays on that team. The constructor stores the world and spawn names. Each spawn
 * method starts its own repeating task, which builds an ItemTeleports from those names and calls
 * itemDrop. A task cancels itself the first time the player is missing from the team list.
 */
package com.gmail.theeniig.items.object;

import com.gmail.theeniig.items.list.ItemList;
import com.gmail.theeniig.main;
import com.gmail.theeniig.util.teleport.ItemTeleports;

import java.util.Random;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class SpawnItem {

	private ItemList itemlist;

	private String spawnitem;
	private String world;
	
	public SpawnItem(Player player, String world, String spawnitem) {
		this.world = world;
		this.spawnitem = spawnitem;
	}
	
	public void spawnItemBlue(Player player) {
		// The first drop comes after 100 ticks (5 seconds at 20 ticks per second) and then one
		// every 400 ticks (20 seconds).
		new BukkitRunnable() {
			public void run() {
				if (main.Jugadores_Blue.contains(player)) {
					ItemStack item;
					// nextInt throws on a size of zero, so itemsB must hold items before the first
					// run.
					int random = new Random().nextInt(ItemList.itemsB.size());
					item = ItemList.itemsB.get(random);
					ItemTeleports itemdrop = new ItemTeleports(spawnitem, world);
					itemdrop.itemDrop(item);
				} else {
					cancel();
				}
			}
		}.runTaskTimer(main.plugin, 100L, 400L);
	}

	/**
	 * Same schedule as spawnItemBlue, but it checks the red team and draws from itemsR.
	 */
	public void spawnItemRed(Player p) {
		new BukkitRunnable() {
			public void run() {
				if (main.Jugadores_Red.contains(p)) {
					ItemStack item;
					int random = new Random().nextInt(ItemList.itemsR.size());
					item = ItemList.itemsR.get(random);
					ItemTeleports itemdrop = new ItemTeleports(spawnitem, world);
					itemdrop.itemDrop(item);
				} else {
					cancel();
				}
			}
		}.runTaskTimer(main.plugin, 100L, 400L);
	}
	
}
