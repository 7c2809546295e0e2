/* Stand-in for the Bukkit API of the Minecraft server v1_9_R1: only what the plug-in and the stand-in console use. */
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.enchantments.Enchantment;

/** Display name, lore and enchantments of a stack. */
public class ItemMeta {

	private String name;
	private List<String> lore = new ArrayList<>();
	private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

	public boolean hasDisplayName() {
		return name != null;
	}

	public String getDisplayName() {
		return name;
	}

	public void setDisplayName(String name) {
		this.name = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? new ArrayList<>() : new ArrayList<>(lore);
	}

	/**
	 * The restriction flag is ignored and any level is stored, with true returned, whereas Bukkit
	 * refuses a level outside the enchantment's range unless the flag is set.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		enchants.put(enchantment, level);
		return true;
	}

	public boolean isEmpty() {
		return name == null && lore.isEmpty() && enchants.isEmpty();
	}

	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.name = name;
		copy.lore = new ArrayList<>(lore);
		copy.enchants = new LinkedHashMap<>(enchants);
		return copy;
	}

	public boolean equals(Object o) {
		return o instanceof ItemMeta && Objects.equals(name, ((ItemMeta) o).name)
				&& lore.equals(((ItemMeta) o).lore) && enchants.equals(((ItemMeta) o).enchants);
	}

	public int hashCode() {
		return Objects.hash(name, lore);
	}

	public String toString() {
		return (name != null ? " \"" + name + "\"" : "") + (lore.isEmpty() ? "" : " lore " + lore)
				+ (enchants.isEmpty() ? "" : " " + enchants);
	}
}
