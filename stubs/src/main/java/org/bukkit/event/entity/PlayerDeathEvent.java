/* Stand-in for the Bukkit API of the Minecraft server v1_9_R1: only what the plug-in and the stand-in console use. */
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent extends EntityDeathEvent {

	public PlayerDeathEvent(Player player, List<ItemStack> drops) {
		super(player, drops);
	}

	public Player getEntity() {
		return (Player) super.getEntity();
	}
}
