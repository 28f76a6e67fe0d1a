// Stand-in for the Minecraft server (Bukkit API), not the real one: only what the plugin calls.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	
	PluginManager getPluginManager();
	
	BukkitScheduler getScheduler();
	
	PluginCommand getPluginCommand(String name);
	
	Logger getLogger();
	
}
