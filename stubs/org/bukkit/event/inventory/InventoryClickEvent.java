// Stand-in for the Minecraft server (Bukkit API), not the real one: only what the plugin calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A click on a slot of the open inventory. The stand-in moves no items, so cancelling changes
 * nothing.
 */
public class InventoryClickEvent extends Event {
	
	private HumanEntity who;
	private Inventory inventory;
	private int slot;
	private boolean rightClick, cancelled;
	
	public InventoryClickEvent(HumanEntity who, Inventory inventory, int slot, boolean rightClick) {
		this.who = who;
		this.inventory = inventory;
		this.slot = slot;
		this.rightClick = rightClick;
	}
	
	public HumanEntity getWhoClicked() {
		return who;
	}
	
	public Inventory getInventory() {
		return inventory;
	}
	
	public int getSlot() {
		return slot;
	}
	
	public ItemStack getCurrentItem() {
		return inventory.getItem(slot);
	}
	
	public boolean isRightClick() {
		return rightClick;
	}
	
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
	
}
