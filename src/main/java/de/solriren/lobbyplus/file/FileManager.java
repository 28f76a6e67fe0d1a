/*
 * Loads the settings and the per-player statistics from the data file when the plugin enables, and
 * writes them all back when it disables. In between, the static fields are the live state that the
 * menus read and change. Statistics are int arrays indexed by WINS, LOSSES and DRAWS.
 */
package de.solriren.lobbyplus.file;

import de.solriren.lobbyplus.gui.CustomLanguageLoader;
import de.solriren.lobbyplus.main.Vars;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the settings and the statistics in plugins/TicTacToe/data.ttt, one "TAG: value" line
 * each, as lang.ttt beside it: "language: de", "leaderboard: 5", "player: NAME WINS LOSSES DRAWS".
 */
public class FileManager {
	
	public static File file=new File("plugins/"+Vars.NAME+"/data.ttt");
	
	public static int WINS=0;
	public static int LOSSES=1;
	public static int DRAWS=2;
	
	/**
	 * "en", "de", "ch" or "custom", as Language.toString reads it.
	 */
	public static String language="en";
	
	public static int leaderboardLength=5;
	
	/**
	 * Wins, losses and draws by player name.
	 */
	public static HashMap<String, int[]> stats=new HashMap<>();
	
	/**
	 * Resets to the defaults first, so values set before a reload do not carry over into it; the
	 * custom language loads last.
	 */
	public static void onEnable() {
		file.getParentFile().mkdirs();
		language="en";
		leaderboardLength=5;
		stats.clear();
		if(file.exists()) {
			try (BufferedReader br=new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
				String line;
				while((line=br.readLine())!=null) {
					// The limit of 2 keeps a value that itself contains ": " whole; a line without
					// ": " gives one part and is skipped.
					String[] arr=line.split(": ", 2);
					if(arr.length<2) continue;
					if(arr[0].equals("language")) language=arr[1];
					else if(arr[0].equals("leaderboard")) leaderboardLength=Integer.parseInt(arr[1]);
					else if(arr[0].equals("player")) {
						String[] values=arr[1].split(" ");
						stats.put(values[0], new int[] {Integer.parseInt(values[1]), Integer.parseInt(values[2]), Integer.parseInt(values[3])});
					}
				}
			}
			catch(IOException e) {}
		}
		CustomLanguageLoader.load();
	}
	
	public static void onDisable() {
		// Rewrites the whole file from memory, so entries removed by clearing the statistics are
		// gone from the file afterwards.
		try (PrintWriter writer=new PrintWriter(file, "UTF-8")) {
			writer.println("language: "+language);
			writer.println("leaderboard: "+leaderboardLength);
			for(Map.Entry<String, int[]> entry : stats.entrySet()) {
				int[] s=entry.getValue();
				writer.println("player: "+entry.getKey()+" "+s[WINS]+" "+s[LOSSES]+" "+s[DRAWS]);
			}
		}
		catch(IOException e) {}
	}
	
	public static String getLanguage() {
		return language;
	}
	
	public static int[] getStats(String name) {
		// An unknown name gets a fresh zeroed array that is not stored; addStat stores it after
		// counting.
		return stats.containsKey(name)?stats.get(name):new int[3];
	}
	
	public static void addStat(String name, int index) {
		int[] s=getStats(name);
		s[index]++;
		stats.put(name, s);
	}
	
	/**
	 * Every player with statistics, most wins first.
	 */
	public static ArrayList<String> getLeaderboard() {
		ArrayList<String> names=new ArrayList<>(stats.keySet());
		// Sorts by wins from most to fewest, and ties by name: with alice 2, bob 0 and carol 1 the
		// order is alice, carol, bob.
		names.sort((a, b) -> stats.get(b)[WINS]!=stats.get(a)[WINS]?stats.get(b)[WINS]-stats.get(a)[WINS]:a.compareTo(b));
		return names;
	}
	
}
