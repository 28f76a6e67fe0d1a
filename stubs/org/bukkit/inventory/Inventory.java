// Stand-in for the Minecraft server (Bukkit API), not the real one: only what the plugin calls.
package org.bukkit.inventory;

public class Inventory {
	
	private ItemStack[] items;
	private String title;
	
	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}
	
	public int getSize() {
		return items.length;
	}
	
	public String getTitle() {
		return title;
	}
	
	public ItemStack getItem(int index) {
		return items[index];
	}
	
	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}
	
}
