/* Stand-in for the Bukkit API of the Minecraft server v1_9_R1: only what the plug-in and the stand-in console use. */
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

import standin.Console;

public class World {

	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();
	/** Dropped items still lying in the world. */
	public final List<Item> items = new ArrayList<>();
	private int nextItem = 1;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, k -> new Block(this, x, y, z));
	}

	public Item dropItem(Location location, ItemStack item) {
		Item drop = new Item(nextItem++, location, item.clone());
		items.add(drop);
		Console.print("world drop #" + drop.getId() + " " + drop.getItemStack() + " at " + location);
		return drop;
	}

	public boolean createExplosion(Location location, float power) {
		Console.print("world explosion " + power + " at " + location);
		return true;
	}
}
