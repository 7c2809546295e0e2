package com.gmail.theeniig.event.setting.object;

import com.gmail.theeniig.main;

import org.bukkit.entity.Player;

public class SetSetting {

	private String world;
	private String arenagame;

	public SetSetting(Player player, String world, String arenagame) {
		this.world=world;
		this.arenagame=arenagame;
		guardarConfiguracion(player);
	}

	/**
	 * metodo para guardar las coordenadas en el config
	 * @param player clase que identifica al player
	 * */
	public void guardarConfiguracion(Player player) {

		// Saves the block position as "x,y,z" under the arenagame key. Block coordinates are
		// floored, so standing at 10.7, 64, -3.2 stores "10,64,-4".
		main.plugin.getConfig().set(arenagame, player.getLocation().getBlockX()+","+player.getLocation().getBlockY()+","+player.getLocation().getBlockZ());
		main.plugin.saveConfig();
		main.plugin.reloadConfig();

		// Reads back after save and reload, so the message shows what was persisted.
		String stringLoc = main.plugin.getConfig().getString(arenagame);
		String [] parts = stringLoc.split(",");//separar las coordenadas guardadas en el config
		int x = Integer.parseInt(parts[0]);
		int y = Integer.parseInt(parts[1]);
		int z = Integer.parseInt(parts[2]);
		String mundo = main.plugin.getConfig().getString(world);
		player.sendMessage("§c§lYou save the locations in: §2§l "+x+" "+" "+ y+" "+ " "+z+ " "  +"§c§lWorld: "+"§2§l"+mundo);

	}

}
