// Stand-in for CraftBukkit v1_13_R2, not the real one: its package names the server version.
package org.bukkit.craftbukkit.v1_13_R2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import org.bukkit.craftbukkit.StandInPlayer;
import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;

public class CraftServer extends StandInServer {
	
	@Override
	public StandInPlayer newPlayer(String name, List<String> permissions) {
		return new CraftPlayer(this, name, permissions);
	}
	
	/**
	 * Starts the stand-in server with the plugin: v1_13_R2 by default, or the version given first.
	 * Then the console's actions are read from standard input.
	 */
	public static void main(String[] args) throws Exception {
		StandInServer server = args.length > 0 && args[0].equals("v1_12_R1") ? new org.bukkit.craftbukkit.v1_12_R1.CraftServer() : new CraftServer();
		server.start();
		server.run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
	}
	
}
