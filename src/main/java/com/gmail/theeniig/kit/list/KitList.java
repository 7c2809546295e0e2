/*
 * Records which players chose which kit in four static lists that every instance shares. kitlist
 * gives a player the items and potion effects of the first list that contains them, checked in the
 * order basic, speed, miner, armor.
 */
package com.gmail.theeniig.kit.list;

import com.gmail.theeniig.kit.EKits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;

public class KitList {

	public static Map<List<Player>, EKits>kit = new HashMap<>();
	
	public static List<Player>BASIC_KIT = new ArrayList<>();
	public static List<Player>SPEED_KIT = new ArrayList<>();
	public static List<Player>MINER_KIT = new ArrayList<>();
	public static List<Player>ARMOR_KIT = new ArrayList<>();
	
	private EKits ekits;
	
	
	public void kitlist(Player p) {
		
			// A player in none of the lists, for example after choosing no kit, receives nothing.
			if(BASIC_KIT.contains(p)) {
				EKits.getKit(EKits.BASIC_KIT, p);
				EKits.getPotion(EKits.BASIC_KIT, p);
				
			}else if(SPEED_KIT.contains(p)) {
				// For the speed kit the potion is applied before the items; every other kit gets
				// its items first.
				EKits.getPotion(EKits.SPEED_KIT, p);
				EKits.getKit(EKits.SPEED_KIT, p);
				
			}else if(MINER_KIT.contains(p)) {
				EKits.getKit(EKits.MINER_KIT, p);
				EKits.getPotion(EKits.MINER_KIT, p);
				
			}else if(ARMOR_KIT.contains(p)) {
				EKits.getKit(EKits.ARMOR_KIT, p);
				EKits.getPotion(EKits.ARMOR_KIT, p);
				
			}
		
		
	}
	
}
