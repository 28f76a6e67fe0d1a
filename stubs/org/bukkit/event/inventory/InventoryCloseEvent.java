// Stand-in for the Minecraft server (Bukkit API), not the real one: only what the plugin calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryCloseEvent extends Event {
	
	private HumanEntity player;
	private Inventory inventory;
	
	public InventoryCloseEvent(HumanEntity player, Inventory inventory) {
		this.player = player;
		this.inventory = inventory;
	}
	
	public HumanEntity getPlayer() {
		return player;
	}
	
	public Inventory getInventory() {
		return inventory;
	}
	
}
