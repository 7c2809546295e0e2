/*
 * Handles deaths and respawns of players held in the game's sets. A tracked player who dies is
 * respawned automatically after a short delay, and team players lose their normal drops in
 * exchange for a small explosion and one golden apple. On respawn, team players go to their team
 * spawn in survival with a wool helmet and their kit. Lobby players go back to the lobby in
 * creative with the team-selection book. Sets are checked Blue, then Red, then Jugadores, so the
 * first set that matches decides.
 */
package com.gmail.theeniig.event.player;

import com.gmail.theeniig.kit.EKits;
import com.gmail.theeniig.kit.list.KitList;
import com.gmail.theeniig.main;
import com.gmail.theeniig.util.teleport.PlayerTeleports;

import net.minecraft.server.v1_9_R1.PacketPlayInClientCommand;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerDeath implements Listener
{
	
	private KitList kitlist;
	private EKits ekits;

	@EventHandler
	public void playerRespawn(PlayerDeathEvent e)
	{
		Player pmuerto = e.getEntity();
		
		if(main.Jugadores_Blue.contains(pmuerto))
		{
			sinClickRespawn(pmuerto);
		}

		else if(main.Jugadores_Red.contains(pmuerto))
		{
			sinClickRespawn(pmuerto);
		}		
		else if(main.Jugadores.contains(pmuerto))
		{
			sinClickRespawn(pmuerto);
		}		
	}
	
	@EventHandler
	public void playerDeath(EntityDeathEvent e)
	{
		LivingEntity entity = e.getEntity();
		// Only players can be in the sets, so other mobs keep their drops.
		if(entity instanceof Player)
		{
			if(main.Jugadores_Blue.contains(entity))
			{
				// Clearing the drop list stops the inventory from spilling; playerdrops then adds
				// the one item dropped instead.
				e.getDrops().clear();
				playerdrops(entity);
			}
			else if(main.Jugadores_Red.contains(entity))
			{
				e.getDrops().clear();
				playerdrops(entity);
			}
		}
	}
	
	@EventHandler
	public void spawnTeamsDeath(PlayerRespawnEvent e)
	{
		Player p = e.getPlayer();
		// A fresh KitList is made on every respawn, and only the two team branches use it.
		kitlist = new KitList();
		if(main.Jugadores_Blue.contains(p))
		{
			PlayerTeleports player = new PlayerTeleports(p, "Arena.SpawnBlueTeam", "Arena.World");
			player.ResSpawnTeleport(e);
			player.setItemHelmet(p, Material.WOOL, (byte) 11, 1, "§b§lBlue Team", "", "");
			player.setGameMode(p, GameMode.SURVIVAL);
			kitlist.kitlist(p);
		}
		else
		if(main.Jugadores_Red.contains(p))
		{
			PlayerTeleports player = new PlayerTeleports(p, "Arena.SpawnRedTeam", "Arena.World");
			player.ResSpawnTeleport(e);
			player.setItemHelmet(p, Material.WOOL, (byte) 14, 1, "§4§lRed Team", "", "");
			player.setGameMode(p, GameMode.SURVIVAL);
			kitlist.kitlist(p);

		}
		else if(main.Jugadores.contains(p))
		{
			PlayerTeleports player = new PlayerTeleports(p, "Arena.LobbyGame", "Arena.World");
			player.ResSpawnTeleport(e);
			player.addItem(p, PlayerTeleports.Slot.SLOT_4, Material.BOOK, (byte)0, 1, "§c§lJoin a Team", "§8§oFor use(RIGHT_CLICK)", "");
			player.setGameMode(p, GameMode.CREATIVE);

		}
	}
	
	public void sinClickRespawn(Player pmuerto)
	{
        // After 10 ticks (half a second at the usual 20 ticks per second), a client respawn
        // command is fed into the player's connection through the version-specific CraftPlayer
        // handle, so the dead player respawns without pressing the button.
        new BukkitRunnable()
        {
            @Override
            public void run()
            {
                ((CraftPlayer)pmuerto).getHandle().playerConnection.a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
            }
        }.runTaskLater(main.plugin, 10L);		
	}
	
	public void playerdrops(LivingEntity entity)
	{
		entity.getWorld().createExplosion(entity.getLocation(), 0.5F);
		entity.getWorld().dropItem(entity.getLocation(), new ItemStack(Material.GOLDEN_APPLE));

	}
	
}
