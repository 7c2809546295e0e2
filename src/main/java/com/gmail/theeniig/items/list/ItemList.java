/*
 * Shared static pools of item stacks: SpawnItem draws from itemsR and itemsB for the red and blue
 * teams, and SpawnItemC draws from itemsC for the centre.
 */
package com.gmail.theeniig.items.list;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class ItemList {

	public static List<ItemStack> itemsR = new ArrayList<ItemStack>();
	public static List<ItemStack> itemsB = new ArrayList<ItemStack>();
	public static List<ItemStack> itemsC = new ArrayList<ItemStack>();
	
}
