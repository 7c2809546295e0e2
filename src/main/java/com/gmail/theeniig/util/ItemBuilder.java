/*
 * Builds one ItemStack through chained calls that each return the same builder. The display name,
 * enchantments and lore lines collect in the ItemMeta taken at construction and in a list, and
 * only build puts them on the item, so build must be the last call.
 */
package com.gmail.theeniig.util;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds one ItemStack step by step; each lore call adds one line, in call order.
 */
public class ItemBuilder {

	private ItemStack item;
	private ItemMeta meta;
	private List<String> lore = new ArrayList<>();

	public ItemBuilder(Material m) {
		item = new ItemStack(m);
		meta = item.getItemMeta();
	}

	public ItemBuilder amount(int amount) {
		item.setAmount(amount);
		return this;
	}

	public ItemBuilder displayname(String name) {
		meta.setDisplayName(name);
		return this;
	}

	public ItemBuilder name(String name) {
		return displayname(name);
	}

	public ItemBuilder lore(String line) {
		lore.add(line);
		return this;
	}

	public ItemBuilder durability(short d) {
		item.setDurability(d);
		return this;
	}

	public ItemBuilder enchant(Enchantment enchantment, int level) {
		// The true lets a level above the enchantment's usual maximum through.
		meta.addEnchant(enchantment, level, true);
		return this;
	}

	public ItemStack build() {
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}
}
