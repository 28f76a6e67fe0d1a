package de.solriren.lobbyplus.gui;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

/**
 * One chest view of the plugin. GuiManager.openInv creates its inventory, fills it and opens it.
 */
public abstract class Gui {
	
	public String title;
	public int size;
	/**
	 * Set by GuiManager.openInv; null until the Gui is opened.
	 */
	public Inventory inv;
	
	public Gui(String title, int size) {
		this.title=title;
		this.size=size;
	}
	
	public abstract void fill(Player p, Inventory inv);
	
	public abstract void onInvClickEvent(Player p, Inventory inv, InventoryClickEvent e);
	
	/**
	 * Does nothing unless a Gui overrides it.
	 */
	public void onInvCloseEvent(Player p, Inventory inv) {}
	
	/**
	 * Fills the open view again, so it shows the current state.
	 */
	public void update(Player p) {
		fill(p, inv);
	}
	
}
