/*
 * Gives permitted admins a name-tag item that opens a 27-slot settings menu, and turns clicks in
 * that menu into SetSetting calls for arena config keys. Each setting slot works as a toggle.
 * Clicking its wool item swaps in the ACTIVATED item and starts a SetSetting for that slot's key.
 * Clicking an emerald block in the same slot puts the original item back. A single menu and its
 * CreateInventory flag live in this listener, so the menu is filled once, on the first open by
 * anyone, and every admin sees the same slot states.
 */
package com.gmail.theeniig.event.setting;

import com.gmail.theeniig.event.setting.object.SetSetting;
import com.gmail.theeniig.items.ItemsAll;
import com.gmail.theeniig.util.inventory.InventoryBuilder;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

public class Setting implements Listener
{

	private InventoryBuilder inventory;
	/**
	 * True until the first open fills the menu; nothing sets it back to true.
	 */
	private boolean CreateInventory;
	
	public Setting()
	{
		inventory = new InventoryBuilder("§2§lSetting", 27, false);
		CreateInventory = true;

	}
	
	@EventHandler
	public void settingAdmins(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		if(p.hasPermission("PVPskill.setting"))
		{
			{
				ItemStack setting = ItemsAll.items.getItemStack(Material.NAME_TAG, (byte)0
						, 1, "§c§lSetting for admin", "", "");
				// Slot 8 is the last hotbar slot, and whatever was there is overwritten on each
				// join.
				p.getInventory().setItem(8, setting);
			}
		}
	}
	
	@EventHandler
	public void openInventory(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		Action action = e.getAction();
		// Only the main-hand item is checked, matched by display name with case ignored.
		ItemStack setting = p.getInventory().getItemInMainHand();
		if(action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK)
		if(setting != null && setting.hasItemMeta() && setting.getItemMeta().hasDisplayName()
				&& setting.getItemMeta().getDisplayName().equalsIgnoreCase("§c§lSetting for admin"))
		{
			p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 2.0F, 2.0F);
				// Items are placed before fill, and the flag is cleared afterwards so later opens
				// reuse the built menu.
				if(CreateInventory)
				{
					itemInIventory();
					inventory.fill(ItemsAll.items.divisor(), InventoryBuilder.RowsIntegers.ROW_10);
					CreateInventory = false;
				}
				inventory.open(p);
		}
		
	}
	
	@EventHandler
	public void clickInInventory(InventoryClickEvent e)
	{
		// The menu is recognised only by its title, so any inventory with the same name gets the
		// same handling.
		if(e.getInventory() != null && e.getInventory().getName() != null)
		if(e.getInventory().getName().equalsIgnoreCase("§2§lSetting"))
		{
			// Every click in the menu is cancelled so items cannot be taken out; the branches
			// below change slot contents themselves.
			e.setCancelled(true);
			Player p = (Player)e.getWhoClicked();
			// Clicks by players without the permission, on empty slots, or on items without a
			// display name do nothing beyond the cancel.
			if(e.getCurrentItem() != null && p.hasPermission("PVPskill.setting"))
				if(e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName())
				{
					if(e.getCurrentItem().getType() == Material.WOOL)
					{
						// Raw slots 0 to 26 belong to the menu itself, so these numbers match the
						// positions used in itemInIventory: 3 lobby, 4 red spawn, 5 blue spawn, 20
						// and 21 red item spawns, 22 centre, 23 and 24 blue item spawns.
						if(e.getRawSlot() == 3)
						{
							// Closing, replacing and reopening shows the clicked slot as
							// ACTIVATED; a SetSetting is then created with Arena.World and the key
							// for that slot.
							p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 2.0F, 2.0F);
							inventory.close(p);
							inventory.addItem(ItemsAll.items.ACTIVATED(), 3);
							inventory.open(p);
							new SetSetting(p, "Arena.World", "Arena.LobbyGame");
						}
						else if(e.getRawSlot() == 4)
						{
							p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 2.0F, 2.0F);
							inventory.close(p);
							inventory.addItem(ItemsAll.items.ACTIVATED(), 4);
							inventory.open(p);
							new SetSetting(p, "Arena.World", "Arena.SpawnRedTeam");
						}
						else if(e.getRawSlot() == 5)
						{
							p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 2.0F, 2.0F);
							inventory.close(p);
							inventory.addItem(ItemsAll.items.ACTIVATED(), 5);
							inventory.open(p);
							new SetSetting(p, "Arena.World", "Arena.SpawnBlueTeam");
						}
						else if(e.getRawSlot() == 20)
						{
							p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 2.0F, 2.0F);
							inventory.close(p);
							inventory.addItem(ItemsAll.items.ACTIVATED(), 20);
							inventory.open(p);
							new SetSetting(p, "Arena.World", "Arena.SpawnItem1RedTeam");
						}
						else if(e.getRawSlot() == 21)
						{
							p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 2.0F, 2.0F);
							inventory.close(p);
							inventory.addItem(ItemsAll.items.ACTIVATED(), 21);
							inventory.open(p);
							new SetSetting(p, "Arena.World", "Arena.SpawnItem2RedTeam");
						}
						else if(e.getRawSlot() == 22)
						{
							p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 2.0F, 2.0F);
							inventory.close(p);
							inventory.addItem(ItemsAll.items.ACTIVATED(), 22);
							inventory.open(p);
							new SetSetting(p, "Arena.World", "Arena.SpawnItemCenter");
						}
						else if(e.getRawSlot() == 23)
						{
							p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 2.0F, 2.0F);
							inventory.close(p);
							inventory.addItem(ItemsAll.items.ACTIVATED(), 23);
							inventory.open(p);
							new SetSetting(p, "Arena.World", "Arena.SpawnItem1BlueTeam");
						}
						else if(e.getRawSlot() == 24)
						{
							p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 2.0F, 2.0F);
							inventory.close(p);
							inventory.addItem(ItemsAll.items.ACTIVATED(), 24);
							inventory.open(p);
							new SetSetting(p, "Arena.World", "Arena.SpawnItem2BlueTeam");
						}
					}
					else if(e.getCurrentItem().getType() == Material.STAINED_CLAY)
					{
						// Stained clay in any slot targets Arena.ExitGame; unlike the wool branch,
						// the menu stays closed and no slot changes.
						inventory.close(p);
						p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 2.0F, 2.0F);
						new SetSetting(p, "Arena.World", "Arena.ExitGame");
					}
					else if(e.getCurrentItem().getType() == Material.EMERALD_BLOCK)
					{
						// An emerald block click undoes a slot: the original setting item is
						// restored and no SetSetting is created.
						if(e.getRawSlot() == 3)
						{
							p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_BREAK, 2.0F, 2.0F);
							inventory.close(p);
							inventory.addItem(ItemsAll.items.settingLobbyGame(), 3);
							inventory.open(p);
						}
						else if(e.getRawSlot() == 4)
						{
							p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_BREAK, 2.0F, 2.0F);
							inventory.close(p);
							inventory.addItem(ItemsAll.items.settingSpawnRedTeam(), 4);
							inventory.open(p);
						}
						else if(e.getRawSlot() == 5)
						{
							p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_BREAK, 2.0F, 2.0F);
							inventory.close(p);
							inventory.addItem(ItemsAll.items.settingSpawnBlueTeam(), 5);
							inventory.open(p);
						}
						else if(e.getRawSlot() == 20)
						{
							p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_BREAK, 2.0F, 2.0F);
							inventory.close(p);
							inventory.addItem(ItemsAll.items.settingSpawnItem1RedTeam(), 20);
							inventory.open(p);
						}
						else if(e.getRawSlot() == 21)
						{
							p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_BREAK, 2.0F, 2.0F);
							inventory.close(p);
							inventory.addItem(ItemsAll.items.settingSpawnItem2RedTeam(), 21);
							inventory.open(p);
						}
						else if(e.getRawSlot() == 22)
						{
							p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_BREAK, 2.0F, 2.0F);
							inventory.close(p);
							inventory.addItem(ItemsAll.items.settingSpawnItemCenter(), 22);
							inventory.open(p);
						}
						else if(e.getRawSlot() == 23)
						{
							p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_BREAK, 2.0F, 2.0F);
							inventory.close(p);
							inventory.addItem(ItemsAll.items.settingSpawnItem1BlueTeam(), 23);
							inventory.open(p);
						}
						else if(e.getRawSlot() == 24)
						{
							p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_BREAK, 2.0F, 2.0F);
							inventory.close(p);
							inventory.addItem(ItemsAll.items.settingSpawnItem2BlueTeam(), 24);
							inventory.open(p);
						}
					}
				}
		}
		
	}
	
	/**
	 * Places the eight setting items at the slots that the click handler maps to config keys, plus
	 * two Exit items. A change to any slot here needs the matching change in clickInInventory.
	 */
	public void itemInIventory()
	{
		inventory.addItem(ItemsAll.items.settingLobbyGame(), 3);
		inventory.addItem(ItemsAll.items.settingSpawnRedTeam(), 4);
		inventory.addItem(ItemsAll.items.settingSpawnBlueTeam(), 5);
		inventory.addItem(ItemsAll.items.settingSpawnItem1RedTeam(), 20);
		inventory.addItem(ItemsAll.items.settingSpawnItem2RedTeam(), 21);
		inventory.addItem(ItemsAll.items.settingSpawnItemCenter(), 22);
		inventory.addItem(ItemsAll.items.settingSpawnItem1BlueTeam(), 23);
		inventory.addItem(ItemsAll.items.settingSpawnItem2BlueTeam(), 24);
		//Exit items in the second row
		inventory.addItem(ItemsAll.items.Exit(), 10);
		inventory.addItem(ItemsAll.items.Exit(), 16);
	}
	
}
