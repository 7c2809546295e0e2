/*
 * Holds one kit's armour, main-hand and off-hand items and three rune items. addItemPlayer writes
 * them into a player's inventory, and the setters change what later calls hand out.
 */
package com.gmail.theeniig.kit.object;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ItemKit {

	private ItemKit itemkit;
	private ItemStack chestplate;
	private ItemStack leggings;
	private ItemStack boots;
	private ItemStack hand;
	private ItemStack secondhand;
	private ItemStack runejump;
	private ItemStack runespeed;
	private ItemStack runestrength;
	
	/**
	 * Maps names to hotbar indices 0 to 8; addItemPlayer uses only SLOT_0 to SLOT_3.
	 */
	private enum Slot{
		
		SLOT_0(0),
		SLOT_1(1),
		SLOT_2(2),
		SLOT_3(3),
		SLOT_4(4),
		SLOT_5(5),
		SLOT_6(6),
		SLOT_7(7),
		SLO_8(8);
		
	     private int slot;
		
		Slot(int slot){
			this.slot= slot;
		}

		public int getSlot() {
			return slot;
		}

		/**
		 * This changes the enum constant itself, so the new index applies everywhere that constant
		 * is used.
		 */
		public void setSlot(int slot) {
			this.slot = slot;
		}
	
	}
	
	public ItemKit(ItemStack chestplate, ItemStack leggings, ItemStack boots,
			ItemStack hand, ItemStack secondhand, ItemStack runejump, ItemStack runespeed, ItemStack runestrength) 
	{
		this.chestplate = chestplate;
		this.leggings = leggings;
		this.boots = boots;
		this.hand = hand;
		this.secondhand = secondhand;
		this.runejump = runejump;
		this.runespeed = runespeed;
		this.runestrength = runestrength;
	}
	
	public void addItemPlayer(Player p) {
		
		// Armour goes straight into the armour slots and replaces whatever the player was wearing.
		p.getInventory().setChestplate(getChestplate());
		p.getInventory().setLeggings(getleggings());
		p.getInventory().setBoots(getBoots());
		
		// The hand item goes to hotbar slot 0 and the runes to slots 1, 2 and 3; other inventory
		// slots are left as they are.
		p.getInventory().setItem(Slot.SLOT_0.getSlot(), getHand());
		p.getInventory().setItemInOffHand(getSecondhand());
		
		p.getInventory().setItem(Slot.SLOT_1.getSlot(), getRunejump());
		p.getInventory().setItem(Slot.SLOT_2.getSlot(), getRunespeed());
		p.getInventory().setItem(Slot.SLOT_3.getSlot(), getRunestrength());
		
		
	}
	
	//Getters and Setters
	
	public ItemStack getHand() {
		return hand;
	}

	public void setHand(ItemStack hand) {
		this.hand = hand;
	}

	public ItemStack getChestplate() {
		return chestplate;
	}

	public void setChestplate(ItemStack chestplate) {
		this.chestplate = chestplate;
	}

	public ItemStack getleggings() {
		return leggings;
	}

	/**
	 * setPants replaces the item that getleggings returns.
	 */
	public void setPants(ItemStack leggings) {
		this.leggings = leggings;
	}

	public ItemStack getBoots() {
		return boots;
	}

	public void setBoots(ItemStack boots) {
		this.boots = boots;
	}

	public ItemStack getSecondhand() {
		return secondhand;
	}

	public void setSecondhand(ItemStack secondhand) {
		this.secondhand = secondhand;
	}

	public ItemStack getRunejump() {
		return runejump;
	}

	public void setRunejump(ItemStack runejump) {
		this.runejump = runejump;
	}

	public ItemStack getRunespeed() {
		return runespeed;
	}

	public void setRunespeed(ItemStack runespeed) {
		this.runespeed = runespeed;
	}

	public ItemStack getRunestrength() {
		return runestrength;
	}

	public void setRunestrength(ItemStack runestrength) {
		this.runestrength = runestrength;
	}

	
}
