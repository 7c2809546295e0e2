/*
 * Fixed set of kits, each with a display label and, except NONE, an ItemKit of item slots and a
 * PotionEffects. getKit and getPotion pass a kit's items or effect to a player. NONE sets neither
 * field, so passing it to either helper throws NullPointerException. The setters change the enum
 * constant itself, so a change applies to every later use of that kit.
 */
package com.gmail.theeniig.kit;

import com.gmail.theeniig.kit.object.ItemKit;
import com.gmail.theeniig.kit.object.PotionEffects;
import com.gmail.theeniig.util.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public enum EKits {

	NONE("§2§o§lNOT KIT"),
	
	/**
	 * null is passed for item slots this kit does not fill.
	 */
	BASIC_KIT("§2§o§lBASIC_KIT", new ItemKit(
					new ItemBuilder(Material.LEATHER_CHESTPLATE).amount(1).name(" ").build(),
					new ItemBuilder(Material.LEATHER_LEGGINGS).amount(1).name(" ").build(),
					new ItemBuilder(Material.LEATHER_BOOTS).amount(1).name(" ").build(), 
					new ItemBuilder(Material.STONE_SWORD).amount(1).name(" ").build(), 
					new ItemBuilder(Material.SHIELD).amount(1).name(" ").build(), 
					null,
					null, 
					null), new PotionEffects(PotionEffectType.SPEED, 200, 1)),
	
	/**
	 * The emerald's name matches the text EfectItem checks, so it works as a Rune of Jump.
	 */
	SPEED_KIT("§2§o§lSPEED_KIT", new ItemKit(
					new ItemBuilder(Material.LEATHER_CHESTPLATE).amount(1).name(" ").build(),
					new ItemBuilder(Material.LEATHER_LEGGINGS).amount(1).name(" ").build(),
					new ItemBuilder(Material.IRON_BOOTS).amount(1).name(" ").build(),
					new ItemBuilder(Material.STONE_SWORD).amount(1).name(" ").build(), 
					new ItemBuilder(Material.SHIELD).amount(1).name(" ").build(), 
					new ItemBuilder(Material.EMERALD).amount(1).name("§2§lRune of Jump").build(),
					null, 
					null), new PotionEffects(PotionEffectType.SPEED, Integer.MAX_VALUE, 2)),

	/**
	 * Both emeralds carry names that EfectItem recognises as the Speed and Strength runes.
	 */
	MINER_KIT("§2§o§lMINER_KIT", new ItemKit(
					new ItemBuilder(Material.IRON_CHESTPLATE).amount(1).name(" ").build(),
					new ItemBuilder(Material.LEATHER_LEGGINGS).amount(1).name(" ").build(),
					new ItemBuilder(Material.IRON_BOOTS).amount(1).name(" ").build(),
					new ItemBuilder(Material.STONE_PICKAXE).amount(1).name("§c§lDestroys score").durability((short) 127).build(), 
					new ItemBuilder(Material.SHIELD).amount(1).name(" ").build(), 
					new ItemBuilder(Material.WOOD_SWORD).amount(1).name(" ").build(),
					new ItemBuilder(Material.EMERALD).amount(1).name("§2§lRune of Speed").build(), 
					new ItemBuilder(Material.EMERALD).amount(1).name("§2§lRune of Strength").build()),
					new PotionEffects(PotionEffectType.DAMAGE_RESISTANCE, Integer.MAX_VALUE, 1)),
	
	/**
	 * DAMAGE_ALL is Sharpness, here at level 1.
	 */
	ARMOR_KIT("§2§o§lARMOR_KIT", new ItemKit(
			new ItemBuilder(Material.IRON_CHESTPLATE).amount(1).name(" ").build(),
			new ItemBuilder(Material.IRON_LEGGINGS).amount(1).name(" ").build(),
			new ItemBuilder(Material.IRON_BOOTS).amount(1).name(" ").build(), 
			new ItemBuilder(Material.IRON_SWORD).amount(1).enchant(Enchantment.DAMAGE_ALL,1).name(" ").build(), 
			new ItemBuilder(Material.SHIELD).amount(1).name(" ").build(), 
			null,
			new ItemBuilder(Material.EMERALD).amount(1).name("§2§lRune of Speed").build(), 
			null), new PotionEffects(PotionEffectType.SLOW, Integer.MAX_VALUE, 1));
	
	/**
	 * Label text shown for the kit; setName replaces it.
	 */
	private String string;
	private ItemKit itemkit;
	private PotionEffects potioneffects;

	/**
	 * Only NONE uses this form, which leaves itemkit and potioneffects null.
	 */
	EKits(String string) {
		this.string = string;
	}
	
	EKits(String string, ItemKit itemkit) {
		this.string = string;
		this.itemkit = itemkit;
	}
	
	EKits(String string, ItemKit itemkit, PotionEffects potioneffects) {
		this.string = string;
		this.itemkit = itemkit;
		this.potioneffects = potioneffects;
	}
	

	public String getstring() {
		return string;
	}
	
	/**
	 * An enum constant is a single shared object, so a new name stays for the rest of the server
	 * run.
	 */
	public void setName(String name) {
		this.string = name;
	}
	
	public static String getName(EKits kit) {
		return kit.getstring();
	}

	public ItemKit getItemkit() {
		return itemkit;
	}

	public void setItemkit(ItemKit itemkit) {
		this.itemkit = itemkit;
	}
	
	/**
	 * Gives the kit's items to the player and returns the same kit, so a caller can store it as
	 * the player's choice.
	 */
	public static EKits getKit(EKits kit, Player p) {
		kit.getItemkit().addItemPlayer(p);
		return kit;
	}

	public PotionEffects getPotioneffects() {
		return potioneffects;
	}

	public void setPotioneffects(PotionEffects potioneffects) {
		this.potioneffects = potioneffects;
	}
	
	/**
	 * Applies the kit's effect to the player; nothing is returned.
	 */
	public static void getPotion(EKits kit, Player p) {
		kit.getPotioneffects().addPotion(p);
	}
}
