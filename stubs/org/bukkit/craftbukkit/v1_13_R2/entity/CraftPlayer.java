// Stand-in for CraftBukkit v1_13_R2, not the real one: only what the plugin calls.
package org.bukkit.craftbukkit.v1_13_R2.entity;

import java.util.List;

import net.minecraft.server.v1_13_R2.EntityPlayer;

import org.bukkit.craftbukkit.StandInPlayer;
import org.bukkit.craftbukkit.StandInServer;

public class CraftPlayer extends StandInPlayer {
	
	public CraftPlayer(StandInServer server, String name, List<String> permissions) {
		super(server, name, permissions);
	}
	
	public EntityPlayer getHandle() {
		return new EntityPlayer(profile);
	}
	
}
