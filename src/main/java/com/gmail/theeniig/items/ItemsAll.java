package com.gmail.theeniig.items;

import com.gmail.theeniig.items.list.ItemList;
import com.gmail.theeniig.kit.EKits;
import com.gmail.theeniig.util.ItemBuilder;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the setup, kit and team items; the itemsEnLista methods and ItemCentro fill the lists
 * held by itemlist.
 */
public class ItemsAll {

	public static ItemsAll items;
	private EKits kit;
	private ItemList itemlist;

	/**
	 * items para la lista del equipo 1 (rojo)
	 */
	public void itemsEnListaRed() {

		// Each call appends eight entries and nothing clears the list first, so calling it twice
		// leaves every item in it twice.
		itemlist.itemsR.add(new ItemBuilder(Material.EMERALD).amount(1)
			.displayname("§2§lRune of Speed")
			.lore("Improve your speed")
			.lore("§8§oFor use(RIGHT_CLICK)").build());

		itemlist.itemsR.add(new ItemBuilder(Material.EMERALD).amount(1)
			.displayname("§2§lRune of Jump")
			.lore("Improve your jumping ability")
			.lore("§8§oFor use(RIGHT_CLICK)").build());

		itemlist.itemsR.add(new ItemBuilder(Material.EMERALD).amount(1)
			.displayname("§2§lRune of Strength")
			.lore("Improves your strength")
			.lore("§8§oFor use(RIGHT_CLICK)").build());

		// Built through getItemStackDurabilidad, so this sword's lore is a blank line plus two
		// empty lines, unlike the blue one built with ItemBuilder.
		itemlist.itemsR.add(getItemStackDurabilidad(Material.DIAMOND_SWORD, (byte) 0, 1, (short) 1350,"§2§lGodric's Sword", "", ""));

		itemlist.itemsR.add(new ItemBuilder(Material.GOLDEN_APPLE).amount(2).build());

		itemlist.itemsR.add(new ItemBuilder(Material.COOKED_BEEF).amount(10).build());

		itemlist.itemsR.add(new ItemBuilder(Material.BREAD).amount(20).build());

		itemlist.itemsR.add(new ItemBuilder(Material.LEATHER).amount(1)
			.displayname("§2§lForge your battle armor")
			.lore("Perfect for short combat").build());
	}

	/**
	 * items para la lista del equipo 2 (azul)
	 */
	public void itemsEnListaBlue() {

		// Same eight entries as the red list, added in the same order.
		itemlist.itemsB.add(new ItemBuilder(Material.EMERALD).amount(1)
			.displayname("§2§lRune of Speed")
			.lore("Improve your speed")
			.lore("§8§oFor use(RIGHT_CLICK)").build());

		itemlist.itemsB.add(new ItemBuilder(Material.EMERALD).amount(1)
			.displayname("§2§lRune of Jump")
			.lore("Improve your jumping ability")
			.lore("§8§oFor use(RIGHT_CLICK)").build());

		itemlist.itemsB.add(new ItemBuilder(Material.EMERALD).amount(1)
			.displayname("§2§lRune of Strength")
			.lore("Improves your strength")
			.lore("§8§oFor use(RIGHT_CLICK)").build());

		itemlist.itemsB.add(new ItemBuilder(Material.DIAMOND_SWORD).amount(1)
			.durability((short) 1350)
			.displayname("§2§lGodric's Sword").build());

		itemlist.itemsB.add(new ItemBuilder(Material.GOLDEN_APPLE).amount(2).build());

		itemlist.itemsB.add(new ItemBuilder(Material.COOKED_BEEF).amount(10).build());

		itemlist.itemsB.add(new ItemBuilder(Material.BREAD).amount(20).build());

		itemlist.itemsB.add(new ItemBuilder(Material.LEATHER).amount(1)
			.displayname("§2§lForge your battle armor")
			.lore("Perfect for short combat").build());
	}
	/**
	 * items para la lista del centro
	 */
	public void ItemCentro() {
		itemlist.itemsC.add(new ItemBuilder(Material.STONE_PICKAXE)
			.amount(1)
			.durability((short) 129)
			.displayname("§c§lDestroys score").build());
	}

	/**
	 * itemstack para el inventario que pone el lobby de los jugadores
	 */
	public ItemStack settingLobbyGame() {
		ItemStack wool = getItemStack(Material.WOOL, (byte) 0, 1, "§cSet §2§o§l=-LobbyGame-=","§8§oPut the -LOBBY- of the players","");
		return wool;
	}

	/**
	 * itemstack para el inventario que pone el spawn del equipo 1 (color rojo)
	 */
	public ItemStack settingSpawnRedTeam() {
		// "&o" is turned into "§o" by format inside getItemStack, so "§c&oSpawn" shows as
		// "§c§oSpawn".
		ItemStack wool = getItemStack(Material.WOOL, (byte) 0, 1, "§c&oSpawn §4§o§l=-RedTeam-=","§8§oRed team area","");
		return wool;
	}

	/**
	 * itemstack para el inventario que pone el spawn del equipo 2 (color azul)
	 */
	public ItemStack settingSpawnBlueTeam() {
		ItemStack wool = getItemStack(Material.WOOL, (byte) 0, 1, "§c&oSpawn §b§o§l=-BlueTeam-=","§8§oBlue team area","");
		return wool;
	}

	/**
	 * itemstack para el inventario que pone donde generar un entity(item)
	 */
	public ItemStack settingSpawnItem1RedTeam() {
		// All five spawn-item markers share the same lore pair; only the name and subid tell them
		// apart.
		ItemStack wool = getItemStack(Material.WOOL, (byte) 14, 1, "§c&oSpawnItem1 §4§o§l=-RedTeam-=","Spawn an entity (item) in ","the coordinates that you put");
		return wool;
	}
	public ItemStack settingSpawnItem2RedTeam() {
		ItemStack wool = getItemStack(Material.WOOL, (byte) 14, 1, "§c&oSpawnItem2 §4§o§l=-RedTeam-=","Spawn an entity (item) in ","the coordinates that you put");
		return wool;
	}

	public ItemStack settingSpawnItemCenter() {
		ItemStack wool = getItemStack(Material.WOOL, (byte) 5, 1, "§c&oSpawnItem §2§o§l=-Center-=","Spawn an entity (item) in ","the coordinates that you put");
		return wool;
	}

	public ItemStack settingSpawnItem1BlueTeam() {
		ItemStack wool = getItemStack(Material.WOOL, (byte) 3, 1, "§c&oSpawnItem1 §b§o§l=-BlueTeam-=","Spawn an entity (item) in ","the coordinates that you put");
		return wool;
	}
	public ItemStack settingSpawnItem2BlueTeam() {
		ItemStack wool = getItemStack(Material.WOOL, (byte) 3, 1, "§c&oSpawnItem2 §b§o§l=-BlueTeam-=","Spawn an entity (item) in ","the coordinates that you put");
		return wool;
	}
	/**
	 * itemstack para el inventario que hace de divisor entre itemstack
	 */
	public ItemStack divisor() {
		ItemStack panel = getItemStack(Material.STAINED_GLASS_PANE, (byte) 4, 1, " ","","");
		return panel;
	}

	/**
	 * itemstack para poner el lobby al que regresa el jugador una vez culminado el juego
	 */
	public ItemStack Exit() {
		ItemStack blockStaind = getItemStack(Material.STAINED_CLAY, (byte) 4, 1, "§c§oSet §2§o§l=-ExitGame-=", "§8§oPut the -LOBBY- by the end of the game","");
		return blockStaind;
	}

	/**
	 * item que indica que se puede poner una nueva coordenada con click
	 */
	public ItemStack ACTIVATED() {
		ItemStack blockEmeral = getItemStack(Material.EMERALD_BLOCK, (byte) 0, 1, "§2§oACTIVATED", "Use click to put a new coordinate", "§8§oFor use(RIGHT_CLICK or LEFT_CLICk)");
		return blockEmeral;
	}

	/**
	 * itemstack de cada kit
	 */
	public ItemStack BASIC_KIT() {
		ItemStack BASIC_KIT = getItemStackEnum(Material.LEATHER_CHESTPLATE, (byte) 0, 1, kit.BASIC_KIT, "§a§l+§b§lBasic armor","§a§l+§b§lBasic sword","§a§l+§b§lSpeed potion");
		return BASIC_KIT;
	}
	public ItemStack MINER_KIT() {
		ItemStack MINER_KIT = getItemStackEnum(Material.STONE_PICKAXE, (byte) 0, 1, kit.MINER_KIT, "§a§l+§b§lImproved armor","§a§l+§b§lBasic Pickaxe","§a§l+§b§lResistance potion");
		return MINER_KIT;

	}
	public ItemStack SPEED_KIT() {
		ItemStack SPEED_KIT = getItemStackEnum(Material.FEATHER, (byte) 0, 1, kit.SPEED_KIT, "§a§l+§b§lBasic armor","§a§l+§b§lBasic sword","§a§l+§b§lSpeed potion");
		return SPEED_KIT;
	}
	public ItemStack ARMOR_KIT() {
		ItemStack ARMOR_KIT = getItemStackEnum(Material.IRON_CHESTPLATE, (byte) 0, 1, kit.ARMOR_KIT, "§a§l+§b§lImproved armor","§a§l+§b§lImproved sword","§a§l+§b§lSlowness potion");
		return ARMOR_KIT;
	}
	public ItemStack NONE() {
		ItemStack NONE = getItemStackEnum(Material.BARRIER, (byte) 0, 1, kit.NONE,"","","");
		return NONE;
	}

	/**
	 * item plantilla, para usar con un luguar especifico
	 * @param m material principal
	 * @param subid muchas veces se los llama datavalue
	 * @param amount cantidad de items que se mostrara
	 * @param name nombre del item
	 * @param lor aqui se muestra la primera seccion de los lore
	 * @param lor2 aqui se muestra la segunda seccion de los lore
	 */
	public ItemStack getItemStack(Material m, byte subid, int amount, String name, String lor, String lor2) {
		// The subid becomes the stack's damage value. The lore always has three lines, starting
		// with an empty one.
		ItemStack item = new ItemStack(m, amount, subid);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(format(name));
		List<String> lore = new ArrayList<>();
		lore.add("");
		lore.add(lor);
		lore.add(lor2);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * item plantilla especifica para items con una durabilidad dada
	 * @param m material principal
	 * @param subid muchas veces se los llama datavalue
	 * @param amount cantidad de items que se mostrara
	 * @param d durabilidad del item
	 * @param name nombre del item
	 * @param lor aqui se muestra la primera seccion de los lore
	 * @param lor2 aqui se muestra la segunda seccion de los lore
	 */
	public ItemStack getItemStackDurabilidad(Material m, byte subid, int amount, short d, String name,  String lor, String lor2) {
		// The constructor and setDurability set the same damage value, so d replaces subid: subid
		// 0 with d 1350 ends at 1350.
		ItemStack item = new ItemStack(m, amount, subid);
		item.setDurability(d);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(format(name));
		List<String> lore = new ArrayList<>();
		lore.add("");
		lore.add(lor);
		lore.add(lor2);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * item plantilla especifica para items que obtiene sus datos de un enum, este en este caso es el kit
	 * @param m material principal
	 * @param subid muchas veces se los llama datavalue
	 * @param amount cantidad de items que se mostrara
	 * @param kits pide un tipo de kit de la clase enum
	 * @param lor aqui se muestra la primera seccion de los lore
	 * @param lor2 aqui se muestra la segunda seccion de los lore
	 * @param lor3 aqui se muestra la tercera seccion de los lore
	 */
	public ItemStack getItemStackEnum(Material m, byte subid, int amount, EKits kits, String lor, String lor2, String lor3) {
		ItemStack item = new ItemStack(m, amount, subid);
		ItemMeta meta = item.getItemMeta();
		// The name comes from the kit and does not pass through format, so any "&" in it stays as
		// is.
		meta.setDisplayName(kits.getName(kits));
		List<String> lore = new ArrayList<>();
		// No leading blank line here, unlike the other templates. An empty string still takes a
		// lore line, as all three do for NONE.
		lore.add(lor);
		lore.add(lor2);
		lore.add(lor3);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * "&" has no special meaning in a regex and "§" none in the replacement, so every "&" is
	 * replaced, even one meant as text: "A&B" becomes "A§B".
	 */
	public static String format(String s) {
		return s.replaceAll("&",("§"));
	}

}
