// Stand-in for the Minecraft server (Bukkit API), not the real one: only what the plugin calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	
	private Material type;
	private ItemMeta meta;
	
	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}
	
	/**
	 * Amount and damage are dropped, unlike Bukkit.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}
	
	public Material getType() {
		return type;
	}
	
	/**
	 * A copy, as on a server: changes count once given back with setItemMeta.
	 */
	public ItemMeta getItemMeta() {
		return meta.clone();
	}
	
	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}
	
}
