// Stand-in for the Minecraft server (Bukkit API), not the real one: only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;

public interface HumanEntity {
	
	String getName();
	
	void openInventory(Inventory inventory);
	
	void closeInventory();
	
}
