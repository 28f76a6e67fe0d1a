/*
 * Permission node names, plus a check that grants access when the player holds the given node or
 * the wildcard node.
 */
package de.solriren.lobbyplus.perm;

import org.bukkit.entity.Player;

public class Perms {
	
	public static String MENU_OPEN = "tictactoe.menu";
	
	public static String COMPUTER_GAME = "tictactoe.computer";
	
	public static String MENU_SETTINGS = "tictactoe.settings";
	
	public static String DATABASE_CLEAR = "tictactoe.clear";
	
	public static String PERMS_ALL = "tictactoe.*";
	
	public static boolean has(Player p, String perm) {
		
		// The wildcard is checked alongside each node, so holding it passes every check.
		if(p.hasPermission(perm) || p.hasPermission(PERMS_ALL)) return true;
		
		return false;
		
	}
	
}
