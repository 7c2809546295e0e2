/* Stand-in for the Bukkit API of the Minecraft server v1_9_R1: only what the plug-in and the stand-in console use. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

import standin.Console;

/** A dropped item lying in the world. */
public class Item extends Entity {

	private final int id;
	private final ItemStack item;

	public Item(int id, Location location, ItemStack item) {
		this.id = id;
		this.location = location;
		this.item = item;
	}

	public int getId() {
		return id;
	}

	public ItemStack getItemStack() {
		return item;
	}

	public void setVelocity(Vector velocity) {
	}

	public void remove() {
		if (getWorld().items.remove(this)) {
			Console.print("world removed #" + id);
		}
	}
}
