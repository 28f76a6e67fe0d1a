// Stand-in for the Minecraft server (Bukkit API), not the real one: only what the plugin calls.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	
	public void onEnable() {}
	
	public void onDisable() {}
	
	public PluginCommand getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}
	
	/**
	 * Unlike Bukkit, shares the server logger.
	 */
	public Logger getLogger() {
		return Bukkit.getServer().getLogger();
	}
	
}
