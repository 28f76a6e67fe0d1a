/*
 * The plugin name and version, kept as mutable public static strings.
 */
package de.solriren.lobbyplus.main;

public class Vars {
	
	public static String NAME = "TicTacToe";
	
	public static String VERSION = "1.5";
	
}
