/* Stand-in for the Bukkit API of the Minecraft server v1_9_R1: only what the plug-in and the stand-in console use. */
package org.bukkit.util;

/** Motion is not modelled: dropped items stay where they fall. */
public class Vector {

	public Vector(double x, double y, double z) {
	}
}
