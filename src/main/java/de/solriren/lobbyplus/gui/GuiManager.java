package de.solriren.lobbyplus.gui;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class GuiManager {
	
	/**
	 * One Gui per player, the one whose view is open; entries leave on close and on quit.
	 */
	public static HashMap<Player, Gui> playerGuis=new HashMap<>();
	
	/**
	 * The new Gui is remembered only after the view opened: the server first closes the old view,
	 * and that close must reach the old Gui.
	 */
	public static void openInv(Player p, Gui gui) {
		// No holder: the Gui is found through playerGuis, not through the inventory.
		gui.inv=Bukkit.createInventory(null, gui.size, gui.title);
		gui.fill(p, gui.inv);
		p.openInventory(gui.inv);
		playerGuis.put(p, gui);
	}
	
	public static void onDisable() {
		// Copied first, as each close removes the player from playerGuis during the loop.
		for(Player p : new ArrayList<>(playerGuis.keySet())) {
			p.closeInventory();
		}
	}
	
}
