/* Stand-in for the Bukkit API of the Minecraft server v1_9_R1: only what the plug-in and the stand-in console use. */
package org.bukkit.inventory;

import java.util.Arrays;

/** A menu or a player's inventory: slots, each empty or holding its own copy of a stack. */
public class Inventory {

	protected final ItemStack[] contents;
	private final String title;

	public Inventory(int size, String title) {
		this.contents = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return contents.length;
	}

	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item == null ? null : item.clone();
	}

	/** Removes every stack equal to the item, amount included. */
	public void remove(ItemStack item) {
		for (int slot = 0; slot < contents.length; slot++) {
			if (item.equals(contents[slot])) {
				setItem(slot, null);
			}
		}
	}

	/** Removes the stacks of a material by its numeric id; the stand-in's materials have none, so none match. */
	public void remove(int materialId) {
	}

	public void clear() {
		Arrays.fill(contents, null);
	}
}
