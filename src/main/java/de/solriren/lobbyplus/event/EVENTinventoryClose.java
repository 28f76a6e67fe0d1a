package de.solriren.lobbyplus.event;

import de.solriren.lobbyplus.gui.Gui;
import de.solriren.lobbyplus.gui.GuiManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class EVENTinventoryClose implements Listener {
	
	/**
	 * The player's Gui is forgotten before its close handler runs. When one Gui opens another, the
	 * server closes the old view before GuiManager remembers the new Gui, so this reaches the old
	 * one.
	 */
	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		Player p=(Player) e.getPlayer();
		// remove, not get: a closed view gets no more clicks, and the map drops the Player.
		Gui gui=GuiManager.playerGuis.remove(p);
		// null for a view no Gui opened; such a close is ignored.
		if(gui!=null) {
			gui.onInvCloseEvent(p, e.getInventory());
		}
	}
	
}
