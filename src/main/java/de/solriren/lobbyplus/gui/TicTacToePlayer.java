package de.solriren.lobbyplus.gui;

/**
 * One side of a game. A human moves by clicking; the computer overrides onTurn.
 */
public class TicTacToePlayer {
	
	/**
	 * Called when a computer seat comes on turn, after AI_DELAY.
	 */
	public void onTurn(TicTacToeGame game) {}
	
}
