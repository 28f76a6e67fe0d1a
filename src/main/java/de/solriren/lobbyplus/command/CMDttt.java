package de.solriren.lobbyplus.command;

/**
 * /ttt, the short form of /tictactoe.
 */
public class CMDttt extends CMDticTacToe {
	
}
