/*
 * On quit, drops the player from the waiting queue and forgets their Gui, so neither collection
 * keeps the player who left.
 */
package de.solriren.lobbyplus.event;

import de.solriren.lobbyplus.gui.GuiManager;
import de.solriren.lobbyplus.gui.TicTacToeGame;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class EVENTjoinQuit implements Listener {
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		TicTacToeGame.waiting.remove(e.getPlayer());
		GuiManager.playerGuis.remove(e.getPlayer());
	}
	
}
