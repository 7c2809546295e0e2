/* Stand-in for the Bukkit API of the Minecraft server v1_9_R1: only what the plug-in and the stand-in console use. */
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

import standin.Console;

public final class Bukkit {

	public static PluginManager getPluginManager() {
		return Console.server.pluginManager;
	}

	public static World getWorld(String name) {
		return Console.server.world.getName().equals(name) ? Console.server.world : null;
	}

	/** The holder is not modelled: menus belong to no one. */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}
}
