// Stand-in for the Minecraft server (Bukkit API), not the real one: only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
	
	String getDisplayName();
	
	Location getLocation();
	
	void playSound(Location location, Sound sound, SoundCategory category, float volume, float pitch);
	
	boolean hasPermission(String name);
	
}
