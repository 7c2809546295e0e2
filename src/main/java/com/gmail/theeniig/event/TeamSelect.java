/*
 * Runs the lobby menus. Right-clicking with the "Join a Team" book opens a nine-slot team menu
 * with red wool in slot 3 and blue wool in slot 5. Right-clicking with the "Exit" barrier sends
 * the player to the exit point and out of the joined lists. Clicks in the team menu are cancelled
 * and, for a team still under its configured limit, open a 45-slot kit menu for that team. The
 * menu is recognised only by its title text, so the title in itemBook and the check here must stay
 * identical.
 */
package com.gmail.theeniig.event;

import com.gmail.theeniig.items.ItemsAll;
import com.gmail.theeniig.main;
import com.gmail.theeniig.util.inventory.InventoryBuilder;
import com.gmail.theeniig.util.teleport.PlayerTeleports;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class TeamSelect implements Listener{
        
	/**
	 * Shared instance, assigned in main.onEnable.
	 */
	public static TeamSelect team;
	
	@EventHandler
	public void listaDeEquipos(PlayerInteractEvent e) {
		Action action = e.getAction();
		Player p = e.getPlayer();
		ItemStack Teams = p.getInventory().getItemInMainHand();
		// Only right-clicks count; left-clicks and physical actions such as stepping on pressure
		// plates fall through.
		if ( action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) { 	
		     click_Air_Block(Teams, p);	
	    }	
    }

	
    @EventHandler
           public void SeleccionEquipos(InventoryClickEvent e) {
	       Player p = (Player) e.getWhoClicked();  	       
	       
   	    // The menu is created without a holder, so its title is the only way to recognise it;
   	    // cancelling stops items being taken out of it.
   	    if(e.getInventory() != null && e.getInventory().getName() != null && e.getInventory().getName().equalsIgnoreCase("§6§lTeam Battles")) {
	          e.setCancelled(true);
	          if ( e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName()){
	              // Only players in main.Jugadores get a kit menu; other players' clicks are still
	              // cancelled but do nothing else.
	              if (e.getCurrentItem().getType() == Material.WOOL && main.Jugadores.contains(p)) {
		              // Raw slots 3 and 5 are the wool positions set in itemBook; in a nine-slot
		              // top inventory, raw slot numbers equal the menu's own slot numbers.
		              if(e.getRawSlot() == 3) {
		        	      // Strictly below the limit: with a limit of 4 and main.Red at 4, the
		        	      // player is refused. This method does not change main.Red.
		        	      if(main.Red < main.plugin.getConfig().getInt("BonusOptions.MaxNumberOfPlayersOnTheRedTeam")) {
		        		      InventoryBuilder kitR = new InventoryBuilder("§4§lRedTeam - KITS", 45,false);
		        		      kitR.placeholder(0,8);
		        		      kitR.fill(getItemGlass(), InventoryBuilder.RowsIntegers.ROW_1);
		        		      kitR.fill(getItemGlass(), InventoryBuilder.RowsIntegers.ROW_7);
		        		      kitR.fill(getItemGlass(), InventoryBuilder.RowsIntegers.ROW_8);
		        		      kitR.fill(getItemGlass(), InventoryBuilder.RowsIntegers.ROW_9);
		        		      // Kit icons sit at slots 15, 20, 24 and 33, with NONE at 40, in the
		        		      // 45-slot (five-row) menu.
		        		      kitR.addItem(ItemsAll.items.BASIC_KIT(),20);
		        		      kitR.addItem(ItemsAll.items.MINER_KIT(),15);
		        		      kitR.addItem(ItemsAll.items.SPEED_KIT(),24);
		        		      kitR.addItem(ItemsAll.items.ARMOR_KIT(),33);
		        		      kitR.addItem(ItemsAll.items.NONE(),40);
  	        		          kitR.open(p);
		        		      
		        	      } else {
		        	    	  p.closeInventory();
		        	   	      p.sendMessage("§4§lFull red team");
		        		      p.playSound(p.getLocation(), Sound.BLOCK_CHEST_CLOSE, 2.0f, 2.0f);
		        	      }   	           
		        
		               }else if(e.getRawSlot() == 5) {
		        	       if(main.Blue < main.plugin.getConfig().getInt("BonusOptions.MaxNumberOfPlayersOnTheBlueTeam")) {
			        	       InventoryBuilder kitB = new InventoryBuilder("§b§lBlueTeam - KITS", 45,false);
			        	       kitB.placeholder(0,8);
		        		       kitB.fill(getItemGlass(), InventoryBuilder.RowsIntegers.ROW_7);
		        		       kitB.fill(getItemGlass(), InventoryBuilder.RowsIntegers.ROW_8);
		        		       kitB.fill(getItemGlass(), InventoryBuilder.RowsIntegers.ROW_9);
		        		       kitB.addItem(ItemsAll.items.BASIC_KIT(),20);
		        		       kitB.addItem(ItemsAll.items.MINER_KIT(),15);
		        		       kitB.addItem(ItemsAll.items.SPEED_KIT(),24);
		        		       kitB.addItem(ItemsAll.items.ARMOR_KIT(),33);
		        		       kitB.addItem(ItemsAll.items.NONE(),40);
        		               kitB.open(p);
		        		      
		        	       } else {
		        	    	   p.closeInventory();
		        	    	   p.sendMessage("§b§lFull blue team");
			        		   p.playSound(p.getLocation(), Sound.BLOCK_CHEST_CLOSE, 2.0f, 2.0f);
		        	       }
		               }      
	              }
	        }
	     }
     }
    
    public void itemBook(Player p) {
    	 Inventory ListaTeams = Bukkit.createInventory(null, 9, "§6§lTeam Battles");
	     // The wool stack size is each team's current count, so the icons show team sizes when the
	     // menu opens.
	     ItemStack WoolRed = ItemsAll.items.getItemStack(Material.WOOL, (byte) 14, main.Red, "§4§lRed Team", "Only the dead have seen the end of the war.", "");
	     ItemStack WoolBlue = ItemsAll.items.getItemStack(Material.WOOL, (byte) 11, main.Blue, "§b§lBlue Team", "War is sweet for those who have never fought.", "");  
	     ListaTeams.setItem(3, WoolRed);
	     ListaTeams.setItem(5, WoolBlue);
	     p.openInventory(ListaTeams);
	     p.playSound(p.getLocation(), Sound.BLOCK_CHEST_OPEN, 2.0f, 2.0f);
    }
    
    public void itemExit(Player p) {
    	PlayerTeleports player = new PlayerTeleports(p, "Arena.ExitGame", "Arena.World");
    	player.setGameMode(p, GameMode.SURVIVAL);
    	// Leaving main.Jugadores also stops click_Air_Block from reacting to this player's items.
    	main.JugadoresInGame.remove(p);
    	main.Jugadores.remove(p);
    }
    
    public void click_Air_Block(ItemStack Teams, Player p) {
    	// Both items require the player to be in main.Jugadores and the item to match both display
    	// name and material; a renamed book or barrier is ignored.
    	if(main.Jugadores.contains(p)) {
    		if(Teams != null &&
    		Teams.hasItemMeta() && Teams.getItemMeta().hasDisplayName() && Teams.getItemMeta().getDisplayName().equalsIgnoreCase("§c§lJoin a Team") && 
    		Teams.getType() == Material.BOOK) {
    		itemBook(p);
    		
    	} else if (Teams != null && Teams.hasItemMeta() && Teams.getItemMeta().hasDisplayName() && Teams.getItemMeta().getDisplayName().equalsIgnoreCase("§4§lExit") && Teams.getType() == Material.BARRIER) {
    		itemExit(p);
    		} 
    }
}
    
   /**
    * Filler pane with a single-space name, built fresh on each call and used for rows of the kit
    * menus.
    */
   public ItemStack getItemGlass() {
	   	 ItemStack item = ItemsAll.items.getItemStack(Material.STAINED_GLASS_PANE, (byte)15, 1, " ", "", "");
	   	 return item;
	}
}
