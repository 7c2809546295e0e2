/*
 * Scores the core objective. A red player breaking a lapis block, or a blue player breaking a
 * redstone block, with a main-hand item named "Destroys score" earns one point for their team.
 * Points live in static counters shared across instances. The fifth point runs title, which ends
 * the match for everyone in JugadoresInGame and sets gameover. It then runs exitGame, which acts
 * only once gameover is set and, after a delay, returns players to the exit point and resets the
 * counters and kit lists.
 */
package com.gmail.theeniig.event;

import com.gmail.theeniig.event.player.SignsJoin;
import com.gmail.theeniig.kit.list.KitList;
import com.gmail.theeniig.main;
import com.gmail.theeniig.util.teleport.PlayerTeleports;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class CoreBreak implements Listener {

	/*
	 * - Equipo rojo: Puntos hasta llegar 5
	 * - Equipo azul: Puntos hasta llegar 5
	 */
	
	private boolean gameover = false;
	/**
	 * Static so every CoreBreak instance sees the same score; both are reset only in exitGame's
	 * delayed task.
	 */
	private static int PuntosB = 0;
	private static int PuntosR = 0;
	
		@EventHandler
		public void Break(BlockBreakEvent e) {
	     Player p = e.getPlayer();
		 ItemStack pico = p.getInventory().getItemInMainHand();
		 if (main.Jugadores_Red.contains(p)) {
		     if (e.getBlock().getType() == Material.LAPIS_BLOCK) {
		    	 // Cancelled before the item check, so this block stays in place whatever item is
		    	 // used.
		    	 e.setCancelled(true);
		         
		    	 if (pico != null && pico.hasItemMeta() && pico.getItemMeta().hasDisplayName() && pico.getItemMeta().getDisplayName().equalsIgnoreCase("§c§lDestroys score")) {
		    	      // Counts up to 4 here. With PuntosR already at 4, the fifth qualifying break
		    	      // goes to the else branch, so the message never shows 5/5 and victory takes
		    	      // five breaks.
		    	      if(PuntosR < 4) {
		    		      PuntosR += 1;
		    		      mensaje("§4§lThe red team has yet to destroy: " + PuntosR + "/" + "5");
		    		      e.setCancelled(true);
		    		      p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_PLACE, 2.0f, 2.0f);
		    	      
		    	      } else {
		    	     	  // title must run first: it sets gameover, and exitGame does nothing
		    	     	  // unless gameover is true.
		    	     	  title("§2VICTORY", "§4TeamRed");
		    	     	  exitGame(); 
		    	     }        	  
		         } 
	         }
		  } else {
			  if (main.Jugadores_Blue.contains(p)) {
				  if (e.getBlock().getType() == Material.REDSTONE_BLOCK) {
				     e.setCancelled(true);		         
		    	  
				     if (pico != null && pico.hasItemMeta() && pico.getItemMeta().hasDisplayName() && pico.getItemMeta().getDisplayName().equalsIgnoreCase("§c§lDestroys score")) {
		        	      if(PuntosB < 4) {
		        		     PuntosB += 1;
		        		     mensaje("§b§lThe blue team has yet to destroy: " + PuntosB + "/" + "5");
		        		     e.setCancelled(true);
		        		     p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_PLACE, 2.0f, 2.0f);	
		        	      } else {
		        	     	  title("§2VICTORY", "§bTeamBlue");
		        	     	  exitGame(); 
		        	     }        	  
		             } 
	             }  
			  }
		  }
	   	
	}
    
    public void mensaje(String puntos) {
    	 for(Player p : main.JugadoresInGame) {
     	 p.sendMessage(puntos);
        }
    }
       
        /**
         * Ends the match for each player in JugadoresInGame: shows the victory title, empties the
         * inventory, switches to spectator mode and drops the player from both team lists.
         * gameover is set only inside the loop, so with an empty JugadoresInGame it stays false.
         */
        public void title(String m1, String m2) {
        for(Player p : main.JugadoresInGame) {
      	    p.sendTitle(m1,m2);
      	    p.getInventory().clear();
            p.setGameMode(GameMode.SPECTATOR);
            p.playSound(p.getLocation(), Sound.ENTITY_ENDERDRAGON_HURT, 2.0f, 2.0f);
            main.Jugadores_Blue.remove(p);
            main.Jugadores_Red.remove(p);
            gameover = true;
         }
      }
    
    public void exitGame() {
    	if(gameover) {
           for(Player p : main.JugadoresInGame) {
    	      // One task per player, each run 200 ticks (ten seconds at 20 ticks per second)
    	      // later. Every task resets the same shared counters and kit lists, so running them
    	      // several times gives the same result.
    	      new BukkitRunnable() {
        	  
    		  @Override
    		  public void run() {
    			  
				    PlayerTeleports player = new PlayerTeleports(p, "Arena.ExitGame", "Arena.World");
				    player.setGameMode(p, GameMode.SURVIVAL);
	                p.removePotionEffect(PotionEffectType.JUMP);
	                p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
	                p.removePotionEffect(PotionEffectType.SPEED);
	                p.removePotionEffect(PotionEffectType.SLOW);
  	                p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
  	                SignsJoin.startgame(false);
  	               
  	                // Removing inside the delayed task, not in the loop body, keeps the list
  	                // unchanged while the for-each iterates over it.
  	                main.JugadoresInGame.remove(p);
  	                PuntosB = 0;
    		        PuntosR = 0;
    		        main.Blue = 0;
  	                main.Red = 0;
  	                // The kits picked in this match are dropped, so kitlist finds only the next pick.
  	                KitList.BASIC_KIT.clear();
  	                KitList.SPEED_KIT.clear();
  	                KitList.MINER_KIT.clear();
  	                KitList.ARMOR_KIT.clear();
  	                // The first task to run clears the flag; the other tasks were already
  	                // scheduled, so they still run.
  	                gameover = false;
             }
      		}.runTaskLater(main.plugin,200L);
    	}
    	}
    }
    
}
