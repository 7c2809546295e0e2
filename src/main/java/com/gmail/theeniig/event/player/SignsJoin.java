/*
 * Turns tagged signs into the join point of the arena game. A sign written with [PVPSKILL] on its
 * first line is restyled. Right-clicking a restyled sign puts the player in the lobby, or makes
 * them a spectator once a game is running. The static stardgame flag, shared by every instance and
 * settable through startgame, decides which of the two happens; it is switched on here when the
 * lobby fills, and at that point teams are chosen and item spawning starts.
 */
package com.gmail.theeniig.event.player;

import com.gmail.theeniig.Players;
import com.gmail.theeniig.items.ItemsAll;
import com.gmail.theeniig.items.object.SpawnItemC;
import com.gmail.theeniig.main;
import com.gmail.theeniig.spectator.Spectator;
import com.gmail.theeniig.util.teleport.PlayerTeleports;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignsJoin implements Listener
{
	public static SignsJoin signjoin;
	
	private static Map<String, Spectator> spectatorplayer = new HashMap<>();
	private static boolean stardgame = false;
	
	@EventHandler
	public void Sing(SignChangeEvent e)
	{
		Player p = e.getPlayer();
		if(p.hasPermission("PVPskill.CreateSign"))
		{
			if(e.getLine(0).equalsIgnoreCase("[PVPSKILL]"))
			{
				e.setLine(0, "§4§l[PVP SKILL]");
				e.setLine(1, "§0§l-----------");
				e.setLine(2, "§6§l>>CLICK HERE<<");
				e.setLine(3, "§0§l------------");
			}
		}
		else
			p.sendMessage("§4You don't have permission");
	}
	
	@EventHandler
	public void clickSing(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		// Only right-clicks on blocks pass, so getClickedBlock below refers to a real block.
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK)return;
		if(e.getClickedBlock().getState() instanceof Sign)
		{
			Sign s = (Sign) e.getClickedBlock().getState();
			// Matches the restyled header that Sing writes, colour codes included, and not the
			// typed [PVPSKILL].
			if(s.getLine(0).equalsIgnoreCase("§4§l[PVP SKILL]"))
			{
				if(!stardgame)
				{
					TeleportLobby(p);
					// TeleportLobby runs first so the clicker is counted. The game starts only
					// when the count equals the configured maximum: with a maximum of 4, the
					// fourth join starts it.
					if(main.JugadoresInGame.size() == main.plugin.getConfig().getInt("BonusOptions.MaxOfPlayers"))
					{
						stardgame = true;
						Players.player.teamSelect();
						itemSpawnC(p);
						ItemsAll.items.itemsEnListaBlue();
						ItemsAll.items.itemsEnListaRed();
					}
					else
					{
						p.sendMessage("§c§lMax of players to start the game:  §2" + main.Jugadores.size() + "/" + main.plugin.getConfig().getInt("BonusOptions.MaxOfPlayers"));
					}
				}
				else if(stardgame)
				{
					p.sendMessage("§2Game in progress");
					// Spectators are stored by player name, so a second click under the same name
					// replaces the earlier Spectator.
					spectatorplayer.put(p.getName(), new Spectator(p, "Arena.LobbyGame", "Arena.World"));
				}
			}
		}
	}
	
	@EventHandler
	public void iventario(InventoryClickEvent e)
	{
		Player p = (Player)e.getWhoClicked();
		if(main.Jugadores.contains(p))
			e.setCancelled(true);
	}
	
	public void itemSpawnC(Player p)
	{
		int interval = main.plugin.getConfig().getInt("BonusOptions.TimeForSpawnItemCenter_Sg");
		// The config value is in seconds and is multiplied by 20 to give ticks, so 30 becomes 600.
		new SpawnItemC(p, "Arena.World", "Arena.SpawnItemCenter", interval * 20);
	}
	
	public void TeleportLobby(Player p)
	{

		PlayerTeleports player = new PlayerTeleports(p, "Arena.LobbyGame", "Arena.World");
		player.addItem(p, PlayerTeleports.Slot.SLOT_8, Material.BARRIER, (byte)0, 1, "§4§lExit", "§8§oFor use(RIGHT_CLICK)", "");
		player.setGameMode(p, GameMode.CREATIVE);
		main.Jugadores.add(p);
		main.JugadoresInGame.add(p);
	}
	
	/**
	 * Sets whether a game is in progress.
	 * @param stard true if a game is in progress
	 */
	public static void startgame(boolean stard)
	{
		stardgame = stard;
	}
	
}
