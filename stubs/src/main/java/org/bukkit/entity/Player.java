/* Stand-in for the Bukkit API of the Minecraft server v1_9_R1: only what the plug-in and the stand-in console use. */
package org.bukkit.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import standin.Console;

/** A player; every line it prints is led by its name. */
public abstract class Player extends HumanEntity implements CommandSender {

	private final String name;
	private final boolean op;
	private final PlayerInventory inventory;
	private GameMode mode = GameMode.SURVIVAL;
	private Inventory menu;
	public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	public boolean dead;

	protected Player(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
		this.inventory = new PlayerInventory(this);
	}

	public String getName() {
		return name;
	}

	public void print(String line) {
		Console.print(name + " " + line);
	}

	public void sendMessage(String message) {
		print("msg: " + message);
	}

	public void sendTitle(String title, String subtitle) {
		print("title: " + title + " / " + subtitle);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("sound: " + sound);
	}

	/** An operator has every permission; anyone else those that plugin.yml declares default: true. */
	public boolean hasPermission(String permission) {
		// Operators get even the permissions declared default: false here, which a Bukkit server
		// withholds from them as well.
		return op || Console.server.defaultPermissions.contains(permission.toLowerCase());
	}

	public boolean teleport(Location location) {
		this.location = location;
		print("at " + location);
		return true;
	}

	public GameMode getGameMode() {
		return mode;
	}

	public void setGameMode(GameMode mode) {
		this.mode = mode;
		print("mode: " + mode);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getOpenMenu() {
		return menu;
	}

	public void openInventory(Inventory menu) {
		this.menu = menu;
		print("menu: " + menu.getName() + " (" + menu.getSize() + ")");
		for (int slot = 0; slot < menu.getSize(); slot++) {
			ItemStack item = menu.getItem(slot);
			if (item != null) {
				print("menu slot " + slot + ": " + item);
			}
		}
	}

	public void closeInventory() {
		if (menu != null) {
			menu = null;
			print("menu closed");
		}
	}

	public boolean addPotionEffect(PotionEffect effect) {
		// An effect of the same type is always replaced and true is returned, whereas the v1_9_R1
		// server keeps the existing effect and returns false unless forced.
		effects.put(effect.getType(), effect);
		print("effect +" + effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		if (effects.remove(type) != null) {
			print("effect -" + type);
		}
	}
}
