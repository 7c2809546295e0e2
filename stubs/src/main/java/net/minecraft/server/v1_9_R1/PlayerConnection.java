/* Stand-in for the Minecraft server v1_9_R1's player connection: only what the plug-in uses. */
package net.minecraft.server.v1_9_R1;

import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;

import standin.Console;

public class PlayerConnection {

	private final CraftPlayer player;

	PlayerConnection(CraftPlayer player) {
		this.player = player;
	}

	/** Handles a client command packet as if the player's client had sent it. */
	public void a(PacketPlayInClientCommand packet) {
		if (packet.command == PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN && player.dead) {
			Console.server.respawn(player);
		}
	}
}
