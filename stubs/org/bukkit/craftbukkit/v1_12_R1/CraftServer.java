// Stand-in for CraftBukkit v1_12_R1, not the real one: its package names the server version.
package org.bukkit.craftbukkit.v1_12_R1;

import java.util.List;

import org.bukkit.craftbukkit.StandInPlayer;
import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;

public class CraftServer extends StandInServer {
	
	@Override
	public StandInPlayer newPlayer(String name, List<String> permissions) {
		return new CraftPlayer(this, name, permissions);
	}
	
}
