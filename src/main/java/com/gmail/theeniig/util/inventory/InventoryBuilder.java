package com.gmail.theeniig.util.inventory;

import com.gmail.theeniig.event.TeamSelect;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A menu known by its title: the listeners tell menus apart by getName alone.
 */
public class InventoryBuilder {

	private Inventory inventory;

	/**
	 * Row counts for fill: ROW_n covers the first n rows of nine slots.
	 */
	public enum RowsIntegers {

		ROW_1(1),
		ROW_7(7),
		ROW_8(8),
		ROW_9(9),
		ROW_10(10);

		private int rows;

		RowsIntegers(int rows) {
			this.rows = rows;
		}

		public int getRows() {
			return rows;
		}
	}

	public InventoryBuilder(String title, int size, boolean placeholder) {
		inventory = Bukkit.createInventory(null, size, title);
		if (placeholder) {
			placeholder(0, size - 1);
		}
	}

	/**
	 * TeamSelect's blank-named glass pane in every slot from "from" to "to", both included.
	 */
	public void placeholder(int from, int to) {
		for (int slot = from; slot <= to; slot++) {
			inventory.setItem(slot, TeamSelect.team.getItemGlass());
		}
	}

	/**
	 * Puts the item in every slot still empty within the first rows of nine, up to the menu's size.
	 */
	public void fill(ItemStack item, RowsIntegers rows) {
		for (int slot = 0; slot < rows.getRows() * 9 && slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) == null) {
				inventory.setItem(slot, item);
			}
		}
	}

	public void addItem(ItemStack item, int slot) {
		inventory.setItem(slot, item);
	}

	public void open(Player p) {
		p.openInventory(inventory);
	}

	public void close(Player p) {
		p.closeInventory();
	}
}
