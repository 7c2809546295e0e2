/*
 * Handles clicks in the red and blue kit menus, which are told apart only by their inventory
 * titles. A click is cancelled, checked against the team's configured cap, and its item's display
 * name is matched to a kit name from EKits. If the player holds the matching permission, they are
 * added to that kit's static list in KitList, then redTeam or blueTeam is called. Those methods
 * update the team counters and player lists kept in main. Once a team's count reaches its
 * configured maximum, they spawn that team's items and give every member their kit through
 * KitList.
 */
package com.gmail.theeniig.kit.event;

import com.gmail.theeniig.Players;
import com.gmail.theeniig.items.event.EfectItem;
import com.gmail.theeniig.items.object.SpawnItem;
import com.gmail.theeniig.kit.EKits;
import com.gmail.theeniig.kit.list.KitList;
import com.gmail.theeniig.main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryKits implements Listener{

	private EKits ekits;
	private KitList kitlist;
	
	@EventHandler
	public void selectKit(InventoryClickEvent e) {
		
		// A new KitList is made on each click, but its kit lists are static, so every instance
		// sees the same memberships; redTeam and blueTeam use this field, so they must run after
		// selectKit has set it.
		kitlist = new KitList();
		Player p = (Player)e.getWhoClicked();
		
		
		// The titles include their colour codes, so a menu is recognised only if its title carries
		// the same codes.
		if(e.getInventory() != null && e.getInventory().getName() != null) {
			if(e.getInventory().getName().equalsIgnoreCase("§4§lRedTeam - KITS")) {
				
				// The click is cancelled before any item check, so no click inside either menu
				// moves an item, even on an empty slot.
				e.setCancelled(true);
				
				// Only items with a display name act as kit buttons; clicks on empty slots or
				// unnamed items end here.
				if(e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName()) {
					
					// A menu opened before the team filled refuses the join, as the team menu does, so
					// the team starts only once.
					if(main.Red >= main.plugin.getConfig().getInt("BonusOptions.MaxNumberOfPlayersOnTheRedTeam")) {
						p.closeInventory();
						p.sendMessage("§4§lFull red team");
						return;
					}
					
					// Names are compared to EKits.getName without regard to case; a name matching
					// no kit, or a missing permission, does nothing and sends no message.
					if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(EKits.getName(EKits.NONE)) ) {
						if(p.hasPermission("PVPskill.NOT_KIT")) {
							
							// The no-kit choice adds the player to no kit list, so KitList.kitlist
							// later gives them nothing.
							redTeam(p);
						}
					
						
					}else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(EKits.getName(EKits.BASIC_KIT))) {
						if(p.hasPermission("PVPskill.BASIC_KIT")) {
							// The kit is recorded before redTeam because, if this join fills the
							// team, redTeam at once hands out kits to every red player, this one
							// included.
							KitList.BASIC_KIT.add(p);
							redTeam(p);
						}
						
					}else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(EKits.getName(EKits.SPEED_KIT))) {
						if(p.hasPermission("PVPskill.SPEED_KIT")) {
							KitList.SPEED_KIT.add(p);
							redTeam(p);
						}
						
					}else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(EKits.getName(EKits.MINER_KIT))) {
						if(p.hasPermission("PVPskill.MINER_KIT")) {
							KitList.MINER_KIT.add(p);
							redTeam(p);
						}
						
					}else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(EKits.getName(EKits.ARMOR_KIT))) {
						if(p.hasPermission("PVPskill.ARMOR_KIT")) {
							KitList.ARMOR_KIT.add(p);
							redTeam(p);
						}
						
					}
				}
				
			}else 
				 if(e.getInventory() != null && e.getInventory().getName() != null) {
					 if(e.getInventory().getName().equalsIgnoreCase("§b§lBlueTeam - KITS")) {
						 
						 e.setCancelled(true);
						
						 if(e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName()) {
							
							 // The same cap check as for red, read from the blue limit key; at or
							 // above it the menu closes and nothing is recorded.
							 if(main.Blue >= main.plugin.getConfig().getInt("BonusOptions.MaxNumberOfPlayersOnTheBlueTeam")) {
								 p.closeInventory();
								 p.sendMessage("§b§lFull blue team");
								 return;
							 }
							
							 if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(EKits.getName(EKits.NONE))) {
								 if(p.hasPermission("PVPskill.NOT_KIT")) {
									 
									 blueTeam(p);
								 }
								 
							 }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(EKits.getName(EKits.BASIC_KIT))) {
								 if(p.hasPermission("PVPskill.BASIC_KIT")) {
									 KitList.BASIC_KIT.add(p);
									 blueTeam(p);
								 }
								
							 }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(EKits.getName(EKits.SPEED_KIT))) {
								 if(p.hasPermission("PVPskill.SPEED_KIT")) {
									 KitList.SPEED_KIT.add(p);
									 blueTeam(p);
								 }
								
							 }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(EKits.getName(EKits.MINER_KIT))) {
								 if(p.hasPermission("PVPskill.MINER_KIT")) {
									 KitList.MINER_KIT.add(p);
									 blueTeam(p);
								 }
								
							 }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(EKits.getName(EKits.ARMOR_KIT))) {
								 if(p.hasPermission("PVPskill.ARMOR_KIT")) {
									 KitList.ARMOR_KIT.add(p);
									 blueTeam(p);
								 }
								
							 }
						 }
					 }
				}
		}
	}
	
	
	/**
	 * Moves the player from Jugadores to Jugadores_Red and raises the red count. Items are spawned
	 * and kitlist runs only on the join that reaches the configured limit, for every red player.
	 */
	public void redTeam(Player p) {
		
		// The counter is raised first so that the limit check below counts this player: with a
		// limit of 4 and Red at 3, Red becomes 4 and the check passes.
		main.Red++;
		p.closeInventory();
		Players.player.maxPlayerRed();
		p.sendMessage("§4§lYou entered the red team");
		p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 2, 2);
		main.Jugadores.remove(p);
		// The player must be in Jugadores_Red before the loop below, which gives kits only to the
		// players in that list.
		main.Jugadores_Red.add(p);
		
		EfectItem.efect.itemEffect(p);

			// With a limit of 4, the fourth join triggers this; the kit menu refuses every later one.
			if(main.Red >= main.plugin.getConfig().getInt("BonusOptions.MaxNumberOfPlayersOnTheRedTeam")) {
				
				// Both spawn points take their world from the same config key and their location
				// from separate keys.
				SpawnItem itemR = new SpawnItem(p, "Arena.World", "Arena.SpawnItem1RedTeam");
				SpawnItem itemR2 = new SpawnItem(p, "Arena.World", "Arena.SpawnItem2RedTeam");
				itemR.spawnItemRed(p);
				itemR2.spawnItemRed(p);
				
				Players.player.playerRedTeam();
				for(Player jugador : main.Jugadores_Red) kitlist.kitlist(jugador);
			}
		}
	
	/**
	 * Mirrors redTeam for the blue counter, lists, spawn keys and limit, and likewise relies on
	 * kitlist having been set by selectKit.
	 */
	public void blueTeam(Player p) {
		
		main.Blue++;
		p.closeInventory();
		Players.player.maxPlayerBlue();
		p.sendMessage("§b§lYou entered the blue team");
		p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 2, 2);
		main.Jugadores.remove(p);
		main.Jugadores_Blue.add(p);
		
		EfectItem.efect.itemEffect(p);
		
			// For example, with a limit of 3, the join that raises Blue from 2 to 3 spawns both
			// blue items and gives kits to all three players in Jugadores_Blue.
			if(main.Blue >= main.plugin.getConfig().getInt("BonusOptions.MaxNumberOfPlayersOnTheBlueTeam")) {
				
				SpawnItem itemB = new SpawnItem(p, "Arena.World", "Arena.SpawnItem1BlueTeam");
				SpawnItem itemB2 = new SpawnItem(p, "Arena.World", "Arena.SpawnItem2BlueTeam");
				
				itemB.spawnItemBlue(p);
				itemB2.spawnItemBlue(p);
				
				Players.player.playerBlueTeam();
				for(Player jugador : main.Jugadores_Blue) kitlist.kitlist(jugador);
			}
		}
	
	}
