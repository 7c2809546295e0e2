/*
 * Plugin entry point that also holds the match state the other classes read. That state is the
 * joined, in-game and per-team player lists, the red and blue team counts, and the plugin handle
 * used for config and scheduling. onEnable registers the event listeners, fills the shared
 * singletons, then saves and reloads the config. onCommand handles /Setting and /spectator leave.
 */
package com.gmail.theeniig;

import com.gmail.theeniig.event.CoreBreak;
import com.gmail.theeniig.event.TeamSelect;
import com.gmail.theeniig.event.player.BreakOrPlaceBlock;
import com.gmail.theeniig.event.player.ChatOff;
import com.gmail.theeniig.event.player.Helmet;
import com.gmail.theeniig.event.player.PlayerDeath;
import com.gmail.theeniig.event.player.SignsJoin;
import com.gmail.theeniig.event.player.TeamDamage;
import com.gmail.theeniig.event.setting.Setting;
import com.gmail.theeniig.items.ItemsAll;
import com.gmail.theeniig.items.event.EfectItem;
import com.gmail.theeniig.kit.event.InventoryKits;
import com.gmail.theeniig.spectator.Spectator;
import com.gmail.theeniig.util.teleport.PlayerTeleports;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener{

	/**
	 * Static handle to this plugin, set in onEnable; config reads and task scheduling elsewhere go
	 * through it, so they work only after onEnable has run.
	 */
	public static Plugin plugin;
	public static List<Player> Jugadores_Blue = new ArrayList<>();
	public static List<Player> Jugadores_Red = new ArrayList<>();
	public static List<Player> Jugadores = new ArrayList<>();
	public static List<Player> JugadoresInGame = new ArrayList<>();
	/**
	 * Team counts compared against the BonusOptions limits in the config; they are kept apart from
	 * the sizes of the team lists and reset to 0 in CoreBreak.exitGame.
	 */
	public static int Red = 0;
	public static int Blue = 0;
	private Spectator spectator; 
	
    public void onEnable() {
		   		   		    
		Bukkit.getPluginManager().registerEvents(new TeamSelect(), this);
		Bukkit.getPluginManager().registerEvents(new TeamDamage(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerDeath(), this);
		Bukkit.getPluginManager().registerEvents(new EfectItem(), this);
		Bukkit.getPluginManager().registerEvents(new Setting(), this);
        Bukkit.getPluginManager().registerEvents(new CoreBreak(), this);
		Bukkit.getPluginManager().registerEvents(new ChatOff(), this);
		Bukkit.getPluginManager().registerEvents(new SignsJoin(), this);
		Bukkit.getPluginManager().registerEvents(new InventoryKits(), this);
		Bukkit.getPluginManager().registerEvents(new BreakOrPlaceBlock(), this);
		Bukkit.getPluginManager().registerEvents(new Helmet(), this);
		
		
		// With copyDefaults set, the saveConfig call below writes the bundled default values into
		// the config file for any keys it lacks.
		getConfig().options().copyDefaults(true);
		
		ItemsAll.items = new ItemsAll();
		Players.player = new Players();
		SignsJoin.signjoin = new SignsJoin();
		TeamSelect.team = new TeamSelect();
		EfectItem.efect = new EfectItem();
		// plugin must be set before the saveConfig and reloadConfig calls just below, which go
		// through it.
		this.plugin = this;
		plugin.saveConfig();
		plugin.reloadConfig();	
    }
	
    @Override
	public void onDisable() {
    	plugin.saveConfig();
	}

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    if (sender instanceof Player && cmd.getName().equalsIgnoreCase("Setting")) {
        	Player p = (Player) sender;
		    if (p.hasPermission("PVPskill.setting")) {
		    	ItemStack setting = ItemsAll.items.getItemStack(Material.NAME_TAG,(byte) 0,1,"§c§lSetting for admin","§8§oFor use(RIGHT_CLICK)","");
		     	p.getInventory().remove(8);
		    	// Slot 8 is the last hotbar slot, where the admin name tag is placed.
		    	p.getInventory().setItem(8, setting);
		    	p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 2.0f, 2.0f);
		    } else {
		    	p.sendMessage("§4You don't have permission");
		    }
		    return true;
	    }
	    if (sender instanceof Player && cmd.getName().equalsIgnoreCase("spectator")) {
	    	Player p = (Player) sender;
   	            // With no argument the player only gets the usage hint; any argument other than
   	            // leave is ignored.
   	            if (args.length == 0) {
	    			p.sendMessage("§4To leave the arena, use /spectator leave");
	    		    		
	    		} else if (args[0].equalsIgnoreCase("leave")) {
	    			// Only players on Spectator's list are teleported out; others get no reply.
	    			if (Spectator.spectator.contains(p)) {
	    				PlayerTeleports player = new PlayerTeleports(p, "Arena.ExitGame", "Arena.World");
	    				player.setGameMode(p, GameMode.SURVIVAL);
	    				Spectator.spectator.remove(p);
	    				
	    			}
	    		}	    		
    			// Both commands report success even on a refused permission or an unknown
    			// argument, so Bukkit never prints usage text for them. false is returned for
    			// other commands and for senders that are not players.
    			return true;		
		}
		return false;
    	
    	
    }
}
