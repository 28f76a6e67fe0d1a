/*
 * Passes each inventory click to the Gui that GuiManager remembers for the clicking player, and
 * leaves clicks of players without one to the server.
 */
package de.solriren.lobbyplus.event;

import de.solriren.lobbyplus.gui.Gui;
import de.solriren.lobbyplus.gui.GuiManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class EVENTinventoryInteract implements Listener {
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p=(Player) e.getWhoClicked();
		Gui gui=GuiManager.playerGuis.get(p);
		if(gui!=null) {
			gui.onInvClickEvent(p, e.getInventory(), e);
		}
	}
	
}
