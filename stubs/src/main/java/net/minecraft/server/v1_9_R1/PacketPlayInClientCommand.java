/* Stand-in for the Minecraft server v1_9_R1's client command packet: only what the plug-in uses. */
package net.minecraft.server.v1_9_R1;

public class PacketPlayInClientCommand {

	public enum EnumClientCommand {
		PERFORM_RESPAWN
	}

	final EnumClientCommand command;

	public PacketPlayInClientCommand(EnumClientCommand command) {
		this.command = command;
	}
}
