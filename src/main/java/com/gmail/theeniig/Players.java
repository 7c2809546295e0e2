/*
 * Drives the team phase of a match for the players in main's shared lists. teamSelect hands every
 * joined player the book that TeamSelect reacts to. The two team methods give each team member a
 * colored wool helmet and survival mode. The two max methods broadcast a team's current count
 * against its configured limit.
 */
package com.gmail.theeniig;

import com.gmail.theeniig.items.ItemsAll;
import com.gmail.theeniig.util.teleport.PlayerTeleports;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class Players {

	/**
	 * Shared instance, assigned in main.onEnable, through which other classes call these methods.
	 */
	public static Players player;
	
	public void teamSelect() {
		
		for(Player p : main.Jugadores) {
			p.sendMessage("§2The game will start... ");
			p.getInventory().clear();
		    p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_PLACE, 2.0f, 2.0f);
		   			
		    // Runs 60 ticks (three seconds at the normal 20 ticks per second) after the inventory
		    // clear and sound. Slot 4 is the middle hotbar slot. The display name must stay equal
		    // to the one TeamSelect.click_Air_Block checks, or right-clicking the book does
		    // nothing.
		    new BukkitRunnable() {
		    @Override
		       public void run() {
		    	 ItemStack Teams = ItemsAll.items.getItemStack(Material.BOOK,(byte) 0,1,"§c§lJoin a Team","§8§oFor use(RIGHT_CLICK)","");
		    	 p.getInventory().setItem(4, Teams);
		    	 p.sendMessage("§2§lChoose a team: " + " §4§lRed §2§lor §b§lBlue");
				 p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 2.0f, 2.0f);
			    }
		    }.runTaskLater(main.plugin,60L);
		 }
	}
	
	public void playerBlueTeam() {
		if(main.Blue >= main.plugin.getConfig().getInt("BonusOptions.MaxNumberOfPlayersOnTheBlueTeam")) {
		    for(Player p : main.Jugadores_Blue) {
		    	// Built from the config paths of this team's spawn and the arena world; its
		    	// setters then give the player the named wool helmet and survival mode.
		    	PlayerTeleports player = new PlayerTeleports(p, "Arena.SpawnBlueTeam", "Arena.World");
		      	 player.setItemHelmet(p, Material.WOOL, (byte) 11, 1, "§b§lBlue Team", "", "");
		      	 player.setGameMode(p, GameMode.SURVIVAL);
		    }	
		}
	}	
	
	public void playerRedTeam() {
	   for(Player p : main.Jugadores_Red) {
		   PlayerTeleports player = new PlayerTeleports(p, "Arena.SpawnRedTeam", "Arena.World");
		   player.setItemHelmet(p, Material.WOOL, (byte) 14, 1, "§4§lRed Team", "", "");
		   player.setGameMode(p, GameMode.SURVIVAL); 	  	 
	    }
    }
	
	public void maxPlayerBlue() {
		for(Player p : main.Jugadores) {
	         // Reads as current/limit, e.g. 2 players on the team and a configured limit of 4
	         // gives 2/4.
	         p.sendMessage("§c§lMax of players on the blue team: " + " §2" + main.Blue + "/" + main.plugin.getConfig().getInt("BonusOptions.MaxNumberOfPlayersOnTheBlueTeam"));
	     }	
    }
	
	public void maxPlayerRed() {
		 for(Player p : main.Jugadores) {
		     p.sendMessage("§c§lMax of players on the red team: " + " §2" + main.Red + '/' + main.plugin.getConfig().getInt("BonusOptions.MaxNumberOfPlayersOnTheRedTeam"));
		  }	
	}
}
