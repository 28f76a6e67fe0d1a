/*
 * Tests that statistics, settings and the leaderboard survive a restart and follow the settings
 * menu, driving players through text commands. In the menu, slot 10 is the queue and 16 the
 * settings. In the settings, 11, 13 and 15 are language, clearing and length, and 0 leads back.
 */
package de.solriren.lobbyplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.solriren.lobbyplus.file.FileManager;
import de.solriren.lobbyplus.gui.CustomLanguageLoader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.Test;

public class FileManagerTest extends ServerTestBase {
	
	/**
	 * alice beats bob and carol, carol beats bob; each loser closes the board.
	 */
	private void playGames() {
		startQueueGame();
		// Two clicks on slot 10 pair the two waiting players, since joinQueue starts a game once
		// two wait.
		run("close bob", "join carol tictactoe.menu", "cmd alice ttt", "cmd carol ttt", "click alice 10", "click carol 10", "close carol");
		run("cmd carol ttt", "cmd bob ttt", "click carol 10", "click bob 10", "close bob");
	}
	
	@Test
	public void statisticsAndLeaderboardOutlastARestart() throws Exception {
		playGames();
		restart();
		// bob has 0 wins and 2 losses, so his probability is 0.0% and his ratio 0/2 gives 0.0. He
		// is still placed third, because the leaderboard lists every player with statistics.
		String menu=run("join bob tictactoe.menu", "cmd bob ttt", "show bob");
		assertTrue(menu.contains("14 SKULL_ITEM » Statistics | Wins: 0 | Losses: 2 | Draws: 0 | Played games: 2 | Win probability: 0.0% | Ratio: 0.0"));
		assertTrue(menu.contains("15 GOLD_INGOT » Leaderbord | 1. alice - 2 wins | 2. carol - 1 win | 3. bob - 0 wins | Your placement: 3."));
		menu=run("join carol tictactoe.menu", "cmd carol ttt", "show carol");
		// carol has 1 win of 2 games, which gives 50.0%, and 1/1 gives the ratio 1.0.
		assertTrue(menu.contains("Wins: 1 | Losses: 1 | Draws: 0 | Played games: 2 | Win probability: 50.0% | Ratio: 1.0"));
	}
	
	@Test
	public void languageCyclesThroughGermanChineseAndCustom() throws Exception {
		Path lang=new File("plugins/TicTacToe/lang.ttt").toPath();
		ArrayList<String> lines=new ArrayList<>(Files.readAllLines(lang, StandardCharsets.UTF_8));
		// Renames one text in the custom language file, so that custom can be told apart from
		// English once it is reached.
		lines.replaceAll(line -> line.startsWith("GUI_SETTINGS_SWITCHLANGUAGE_NAME: ") ? "GUI_SETTINGS_SWITCHLANGUAGE_NAME: &6Idióma" : line);
		Files.write(lang, lines, StandardCharsets.UTF_8);
		restart();
		run("join alice tictactoe.menu tictactoe.settings", "cmd alice ttt", "click alice 16");
		assertTrue(run("click alice 11", "show alice").contains("11 BOOK » Sprache: Deutsch | Wechselt die Sprache | zu Chinesisch."));
		assertTrue(run("click alice 0", "show alice").contains("» Warteschlange beitreten"));
		assertTrue(run("click alice 16", "click alice 11", "show alice").contains("11 BOOK » 语言: 中文"));
		// After ch comes custom, which shows the changed text and takes its language name from the
		// custom file.
		assertTrue(run("click alice 11", "show alice").contains("11 BOOK » Idióma: English (Custom) | Changes the language | to English."));
		assertEquals("§6Idióma", CustomLanguageLoader.GUI_SETTINGS_SWITCHLANGUAGE_NAME.text);
		assertTrue(run("click alice 11", "show alice").contains("11 BOOK » Language: English"));
	}
	
	@Test
	public void clearingNeedsItsPermission() {
		playGames();
		run("join dave tictactoe.menu tictactoe.settings", "cmd dave ttt", "click dave 16");
		assertTrue(run("click dave 13", "show dave").contains("13 BARRIER » Clear database | No Permission!"));
		// dave lacks the clearing permission, so his click does nothing and the three players keep
		// their statistics.
		assertEquals(3, FileManager.stats.size());
		run("join erin tictactoe.*", "cmd erin ttt", "click erin 16", "click erin 13");
		assertTrue(FileManager.stats.isEmpty());
	}
	
	@Test
	public void leaderboardLengthStaysAtLeastOneAndBoundsTheList() {
		playGames();
		run("join erin tictactoe.*", "cmd erin ttt", "click erin 16");
		assertTrue(run("click erin 15", "show erin").contains("15 LADDER » Length of the leaderbord: 6"));
		for(int i=0;i<6;i++) run("rclick erin 15");
		assertTrue(run("show erin").contains("15 LADDER » Length of the leaderbord: 1"));
		// With length 1 only alice is listed, and erin, who has no statistics, gets the placement
		// "-".
		assertTrue(run("click erin 0", "show erin").contains("15 GOLD_INGOT » Leaderbord | 1. alice - 2 wins | Your placement: -"));
	}
	
}
