/* Stand-in for the Bukkit API of the Minecraft server v1_9_R1: only what the plug-in and the stand-in console use. */
package org.bukkit.inventory;

import org.bukkit.entity.Player;

/** Slots 0-8 are the hotbar, 9-35 the storage, 36-39 boots, leggings, chestplate and helmet, 40 the off hand. */
public class PlayerInventory extends Inventory {

	private static final String[] ARMOUR = {"boots", "leggings", "chestplate", "helmet", "off hand"};
	private final Player player;
	private int held;

	public PlayerInventory(Player player) {
		super(41, "container.inventory");
		this.player = player;
	}

	public static String label(int slot) {
		return slot < 36 ? "slot " + slot : ARMOUR[slot - 36];
	}

	public void setItem(int slot, ItemStack item) {
		if (item != null || getItem(slot) != null) {
			super.setItem(slot, item);
			player.print(label(slot) + ": " + (item == null ? "empty" : item));
		}
	}

	public void clear() {
		super.clear();
		player.print("inventory cleared");
	}

	public int firstEmpty() {
		for (int slot = 0; slot < 36; slot++) {
			if (getItem(slot) == null) {
				return slot;
			}
		}
		return -1;
	}

	public int getHeldItemSlot() {
		return held;
	}

	public void setHeldItemSlot(int slot) {
		held = slot;
	}

	public ItemStack getItemInMainHand() {
		return getItem(held);
	}

	public ItemStack getItemInHand() {
		return getItemInMainHand();
	}

	public void setItemInOffHand(ItemStack item) {
		setItem(40, item);
	}

	public void setBoots(ItemStack item) {
		setItem(36, item);
	}

	public void setLeggings(ItemStack item) {
		setItem(37, item);
	}

	public void setChestplate(ItemStack item) {
		setItem(38, item);
	}

	public void setHelmet(ItemStack item) {
		setItem(39, item);
	}
}
