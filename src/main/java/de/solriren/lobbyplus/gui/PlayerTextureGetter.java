/*
 * Default helper that returns a null texture and plays no sound; constructing one stores it in
 * instance.
 */
package de.solriren.lobbyplus.gui;

import org.bukkit.entity.Player;

public class PlayerTextureGetter {
	
	public static PlayerTextureGetter instance;
	
	public PlayerTextureGetter() {
		
		instance = this;
	}
	
	public String get(Player p) {
		
		return null;
	}
	
	public void playPlingSound(Player p) {}
}
