package com.gmail.theeniig.util.teleport;

import com.gmail.theeniig.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class ItemTeleports
{

	private String tname;
	private String twname;
	
	public ItemTeleports(String tname, String twname) {
		this.tname = tname;
		this.twname = twname;
	}
	
	/**
	 * The "x,y,z" location under tname in the world named under twname. PlayerTeleports uses it too.
	 */
	public Location getLocation() {
		String stringLoc = main.plugin.getConfig().getString(tname);
		// The config value must be "x,y,z" whole numbers, e.g. "10,64,-3".
		String[] parts = stringLoc.split(",");
		int x = Integer.parseInt(parts[0]);
		int y = Integer.parseInt(parts[1]);
		int z = Integer.parseInt(parts[2]);
		String mundo = main.plugin.getConfig().getString(twname);
		// Adding 0.5 centres the drop or the player on the block: x=10 becomes 10.5.
		return new Location(Bukkit.getWorld(mundo), x + 0.5, y, z + 0.5);
	}
	
	public void itemDrop(ItemStack item) {		
		Location teleport = getLocation();
		Item items = teleport.getWorld().dropItem(teleport, item);
		// Clears the random drop motion so the item stays on the point.
		items.setVelocity(new Vector(0, 0, 0));
		removeItemDrops(items);
	}
	
	public void removeItemDrops(Item items) {
		new BukkitRunnable() {
			
			@Override
			public void run() {
				items.remove();
			}
		}.runTaskLater(main.plugin, 100L);
	}
	
}
