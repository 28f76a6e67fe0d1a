/*
 * Seats a Bukkit player in a game, exposing it as p for inventory refreshes.
 */
package de.solriren.lobbyplus.gui;

import org.bukkit.entity.Player;

public class TicTacToePlayerHuman extends TicTacToePlayer {
	
	public Player p;
	
	public TicTacToePlayerHuman(Player p) {
		this.p = p;
	}
	
}
