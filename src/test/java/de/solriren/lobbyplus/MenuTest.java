package de.solriren.lobbyplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest extends ServerTestBase {
	
	@Test
	public void commandChecksSenderAndPermission() {
		// "cmd console" routes the command to the console sender, which the command rejects.
		assertTrue(run("cmd console ttt").contains("[console] TicTacToe » This command is for players only!"));
		// bob joins with no permissions at all.
		assertTrue(run("join bob", "cmd bob tictactoe").contains("[bob] TicTacToe » You do not have the required permission!"));
		String menu=run("join alice tictactoe.*", "cmd alice tictactoe", "show alice");
		for(String button : new String[] {"10 SKULL_ITEM » Join queue", "11 SKULL_ITEM » Game against the Computer | Play", "12 EYE_OF_ENDER » Spectate", "14 SKULL_ITEM » Statistics", "15 GOLD_INGOT » Leaderbord", "16 REDSTONE_COMPARATOR » Settings | Edit the settings."}) {
			// The button line serves as the failure message, so a failing run names the slot that
			// is missing.
			assertTrue(button, menu.contains(button));
		}
	}
	
	@Test
	public void buttonsNeedTheirPermission() {
		// alice holds tictactoe.menu only, so she can open the menu but still lacks the
		// permissions for the computer and settings buttons.
		String menu=run("join alice tictactoe.menu", "cmd alice ttt", "click alice 11", "click alice 16", "show alice");
		assertTrue(menu.contains("11 SKULL_ITEM » Game against the Computer | No Permission!"));
		assertTrue(menu.contains("16 REDSTONE_COMPARATOR » Settings | No Permission!"));
		// StandInPlayer prints "sound" for any played sound, so none of these actions played one.
		assertFalse(menu.contains("sound"));
	}
	
	@Test
	public void computerButtonAndDifficultyOpenTheBoard() {
		assertTrue(run("join alice tictactoe.menu tictactoe.computer", "cmd alice ttt", "click alice 11", "show alice").contains("» Normal | Choose the difficulty level!"));
		// Runs on the same server, where alice's difficulty screen is still open.
		String board=run("click alice 12", "show alice");
		assertTrue(board.contains("16 SKULL_ITEM » Enemy: Computer | Difficulty: Normal"));
		assertTrue(board.contains("43 SKULL_ITEM » It's your turn!"));
	}
	
	@Test
	public void spectatorSeesMovesAndLeavesWithBack() {
		startQueueGame();
		assertTrue(run("join carol tictactoe.menu", "cmd carol ttt", "click carol 12", "show carol").contains("1 SKULL_ITEM » \"alice\" - \"bob\" | Click here to watch."));
		assertTrue(run("click carol 1", "show carol").contains("16 SKULL_ITEM » Player 1: \"alice\""));
		assertTrue(run("click alice 0", "show carol").contains("0 SKULL_ITEM » O"));
		// game() reaches the game through the player's GUI in GuiManager.playerGuis.
		assertEquals(1, game("alice").spectators.size());
		assertTrue(run("click carol 8", "show carol").contains("0 ARROW » Back"));
		// Once the Back screen shows, carol no longer counts as a spectator.
		assertEquals(0, game("alice").spectators.size());
	}
	
}
