/* Stand-in for the Bukkit API of the Minecraft server v1_9_R1: only what the plug-in and the stand-in console use. */
package org.bukkit;

public enum Sound {
	ENTITY_PLAYER_LEVELUP, ENTITY_ENDERDRAGON_HURT, BLOCK_ANVIL_PLACE, BLOCK_ANVIL_USE, BLOCK_ANVIL_BREAK,
	BLOCK_ANVIL_DESTROY, BLOCK_CHEST_OPEN, BLOCK_CHEST_CLOSE, BLOCK_PORTAL_AMBIENT
}
