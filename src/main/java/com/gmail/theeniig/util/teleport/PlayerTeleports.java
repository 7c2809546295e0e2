package com.gmail.theeniig.util.teleport;

import com.gmail.theeniig.items.ItemsAll;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerRespawnEvent;

/**
 * Teleports the player, on construction, to the "x,y,z" location under tname in the world named under
 * twname, and gives the items and game mode that go with that spot.
 */
public class PlayerTeleports
{

	private Location teleport;

	/**
	 * The two hotbar slots that arena items go to.
	 */
	public enum Slot {

		SLOT_4(4),
		SLOT_8(8);

		private int slot;

		Slot(int slot) {
			this.slot = slot;
		}

		public int getSlot() {
			return slot;
		}
	}

	public PlayerTeleports(Player p, String tname, String twname) {
		teleport = new ItemTeleports(tname, twname).getLocation();
		p.teleport(teleport);
	}

	public void setGameMode(Player p, GameMode gamemode) {
		p.setGameMode(gamemode);
	}

	public void addItem(Player p, Slot slot, Material m, byte subid, int amount, String name, String lore, String lore2) {
		p.getInventory().setItem(slot.getSlot(), ItemsAll.items.getItemStack(m, subid, amount, name, lore, lore2));
	}

	public void setItemHelmet(Player p, Material m, byte subid, int amount, String name, String lore, String lore2) {
		p.getInventory().setHelmet(ItemsAll.items.getItemStack(m, subid, amount, name, lore, lore2));
	}

	/**
	 * Makes this location the respawn location of the event.
	 */
	public void ResSpawnTeleport(PlayerRespawnEvent e) {
		e.setRespawnLocation(teleport);
	}
}
