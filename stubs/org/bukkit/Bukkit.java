// Stand-in for the Minecraft server (Bukkit API), not the real one: only what the plugin calls.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	
	private static Server server;
	
	public static Server getServer() {
		return server;
	}
	
	public static void setServer(Server server) {
		Bukkit.server = server;
	}
	
	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}
	
	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}
	
	/**
	 * Ignores owner, which Bukkit keeps as holder.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(size, title);
	}
	
}
