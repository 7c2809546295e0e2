/*
 * Lets a player on either team right-click a named rune item to gain a potion effect with no
 * practical end, and removes the item and the effect after a configured delay. The three static
 * lists record who may use each rune right now: itemEffect grants all three, useRune takes the
 * player out of a rune's list before applying its effect, and removeItem's delayed task puts them
 * back. removeItemEfect revokes all three. The lists are static, so every instance of this
 * listener reads and changes the same state.
 */
package com.gmail.theeniig.items.event;

import com.gmail.theeniig.main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class EfectItem implements Listener {

	public static EfectItem efect;
	
	//RUNAS
	private static List<Player> RunaOfSpeed = new ArrayList<Player>();
	/**
	 * As with RunaOfSpeed, being in the list allows one use of the rune; useRune removes the
	 * player and removeItem's task adds them back.
	 */
	private static List<Player> RunaOfJump = new ArrayList<Player>();
	private static List<Player> RunaOfStrength = new ArrayList<Player>();
	
	/**
	 * Only right-clicks go past the first check, and only from players in either team list; the
	 * held item's display name, colour codes included and compared case-insensitively, then
	 * selects at most one rune branch.
	 */
	@EventHandler
	public void useRune(PlayerInteractEvent e) {
		Action action = e.getAction();
		Player p = e.getPlayer();
		// The held stack can be null or have no meta, so each branch checks both before reading
		// the name.
		ItemStack items = p.getInventory().getItemInHand();

		if (action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {
			if (main.Jugadores_Red.contains(p) || main.Jugadores_Blue.contains(p)) {

				//SPEED
				if (items != null && items.hasItemMeta() && items.getItemMeta().hasDisplayName()
						&& (items.getItemMeta().getDisplayName().equalsIgnoreCase("§2§lRune of Speed"))) 
					{
						
						// Taking the player out of the list before applying the effect means a
						// second click before the timer ends hits the else branch instead of
						// applying the effect again.
						if (RunaOfSpeed.contains(p)) {
						
							RunaOfSpeed.remove(p);
							p.sendMessage("§8§oRune of speed gives you its power");
							p.playSound(p.getLocation(), Sound.BLOCK_PORTAL_AMBIENT, 2, 2);
							// Integer.MAX_VALUE ticks gives the effect no practical end;
							// removeItem's task removes it. Amplifiers start at zero, so 2 is
							// level III, jump 5 is level VI and strength 1 is level II.
							p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 2)); // - cuanto tiempo debe realizar el efecto, el efecto, y el poder del mismo-
							// The effect lasts until this delayed task runs, which happens once
							// per use.
							removeItem(items, p);
						} else {
							// Reached when the player is not in the list, either because the rune
							// is active or because itemEffect was never called for them.
							p.sendMessage("§8§oYou cannot use Rune of Speed 2 times");
						}
					}

				//JUMP
				else if (items != null && items.hasItemMeta() && items.getItemMeta().hasDisplayName()
						&& (items.getItemMeta().getDisplayName().equalsIgnoreCase("§2§lRune of Jump"))) 
					{
						
						if (RunaOfJump.contains(p)) {
						
							RunaOfJump.remove(p);
							p.sendMessage("§8§oRune of jump gives you its power");
							p.playSound(p.getLocation(), Sound.BLOCK_PORTAL_AMBIENT, 2, 2);
							p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 5)); // - cuanto tiempo debe realizar el efecto, el efecto, y el poder del mismo-
							removeItem(items, p);
						} else {
							p.sendMessage("§8§oYou cannot use Rune of Jump 2 times");
						}
					}

				//FUERZA
				else if (items != null && items.hasItemMeta() && items.getItemMeta().hasDisplayName()
						&& (items.getItemMeta().getDisplayName().equalsIgnoreCase("§2§lRune of Strength"))) 
				{
					if (RunaOfStrength.contains(p)) {
						
						RunaOfStrength.remove(p);
						p.sendMessage("§8§oRune of strength gives you its power");
						p.playSound(p.getLocation(), Sound.BLOCK_PORTAL_AMBIENT, 2, 2);
						p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Integer.MAX_VALUE, 1)); // - cuanto tiempo debe realizar el efecto, el efecto, y el poder del mismo-
						removeItem(items, p);
					} else {
						p.sendMessage("§8§oYou cannot use Rune of Strength 2 times");
					}
				}
			}
		}
	}
	
	//Makes every rune usable for the player
	public void itemEffect(Player p) {
		RunaOfSpeed.add(p);
		RunaOfJump.add(p);
		RunaOfStrength.add(p);
	}
	
	//REMOVE ITEMS
	public void removeItemEfect(Player p) {
		// Removing a player who is not in a list leaves it unchanged, so this can be called
		// whatever the player's state is.
		RunaOfSpeed.remove(p);
		RunaOfJump.remove(p);
		RunaOfStrength.remove(p);
	}
	
	public void removeItem(ItemStack items, Player p) {
		// The task runs once, after the configured number of seconds times 20 ticks; for example,
		// Player.RemoveSkillIn_Sg of 30 gives 600 ticks. It removes stacks matching the used one
		// from the inventory, then matches the stack's name again to choose which effect to strip
		// and which list to refill.
		new BukkitRunnable() {
			public void run() {
				p.getInventory().remove(items);
				if(items.getItemMeta().getDisplayName().equalsIgnoreCase("§2§lRune of Speed")) {
					p.removePotionEffect(PotionEffectType.SPEED);
					p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_DESTROY, 2, 2);
					// Adding the player back lets them use this rune again.
					RunaOfSpeed.add(p);
				} else if(items.getItemMeta().getDisplayName().equalsIgnoreCase("§2§lRune of Jump")){
					p.removePotionEffect(PotionEffectType.JUMP);
					p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_DESTROY, 2, 2);
					RunaOfJump.add(p);
				} else if(items.getItemMeta().getDisplayName().equalsIgnoreCase("§2§lRune of Strength")) {
					p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
					p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_DESTROY, 2, 2);
					RunaOfStrength.add(p);
				}
			}
			
		}.runTaskLater(main.plugin, 20 * main.plugin.getConfig().getInt("Player.RemoveSkillIn_Sg"));
	}
}
