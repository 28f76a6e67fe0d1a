/*
 * Plays games and checks the board, the recorded statistics and the computer's moves: four in a
 * row wins, a full board draws, closing or the turn timer forfeits, and the computer picks its
 * cells. Several tests set TicTacToeGame.grid directly to reach a position quickly.
 */
package de.solriren.lobbyplus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.solriren.lobbyplus.file.FileManager;
import de.solriren.lobbyplus.gui.TicTacToeGame;
import de.solriren.lobbyplus.gui.TicTacToePlayerAI;
import de.solriren.lobbyplus.gui.TicTacToePlayerHuman;

import java.awt.Point;

import org.junit.Test;

public class GameTest extends ServerTestBase {
	
	@Test
	public void computerAnswersAndFourInARowEndsTheGame() {
		run("join alice tictactoe.menu tictactoe.computer", "cmd alice ttt", "click alice 11", "click alice 11");
		assertTrue(run("click alice 0", "show alice").contains("0 SKULL_ITEM » O"));
		// Only alice's move is on the board so far; the computer moves AI_DELAY ticks later.
		assertEquals(1, game("alice").grid.size());
		assertTrue(run("wait 1", "show alice").contains(" SKULL_ITEM » X"));
		TicTacToeGame game=game("alice");
		game.grid.clear();
		// Three cells of seat 1 lie in row 1, columns 0 to 2. The click on slot 12 adds the fourth
		// at column 3, so slots 9 to 12 show the winner.
		for(int x=0;x<3;x++) game.grid.put(new Point(x, 1), 1);
		String board=run("click alice 12", "show alice");
		for(int slot=9;slot<13;slot++) assertTrue(board.contains(slot+" SKULL_ITEM » Winner: \"alice\""));
		assertTrue(board.contains("8 ARROW » Back"));
		run("click alice 30", "wait 2");
		// The game has ended, so the click on 30 adds nothing and the grid keeps only the four
		// winning cells.
		assertEquals(4, game.grid.size());
		assertFalse(TicTacToeGame.games.contains(game));
	}
	
	@Test
	public void fullBoardIsADraw() {
		startQueueGame();
		// Thirty-five cells with no four in a row; the last row has five. The click on slot 50
		// (column 5, row 5) fills the 36th cell, so every cell becomes DRAW.
		String[] rows={"112121", "222122", "212111", "121211", "212112", "22212"};
		for(int y=0;y<6;y++) for(int x=0;x<rows[y].length();x++) game("alice").grid.put(new Point(x, y), rows[y].charAt(x)-'0');
		String board=run("click alice 50", "show bob");
		assertTrue(board.contains("0 SKULL_ITEM » Draw"));
		assertTrue(board.contains("50 SKULL_ITEM » Draw"));
		assertArrayEquals(new int[] {0, 0, 1}, FileManager.getStats("bob"));
	}
	
	@Test
	public void playersFromTheQueueTakeTurnsAndTheWinIsRecorded() {
		startQueueGame();
		assertTrue(run("show bob").contains("43 SKULL_ITEM » Your opponent's turn!"));
		// Out-of-turn clicks and clicks on a taken cell are ignored, so only alice's click on 0
		// counts.
		run("click bob 0", "click alice 0", "click alice 1", "click bob 0");
		assertEquals(1, game("alice").grid.size());
		assertTrue(run("show bob").contains("0 SKULL_ITEM » X"));
		// alice takes slots 0 to 3 of the top row, and her fourth move wins.
		run("click bob 9", "click alice 1", "click bob 10", "click alice 2", "click bob 11", "click alice 3");
		assertTrue(run("show bob").contains("3 SKULL_ITEM » Winner: \"alice\""));
		assertArrayEquals(new int[] {1, 0, 0}, FileManager.getStats("alice"));
		assertArrayEquals(new int[] {0, 1, 0}, FileManager.getStats("bob"));
	}
	
	@Test
	public void closingTheBoardForfeits() {
		startQueueGame();
		assertTrue(run("close bob").contains("[bob] TicTacToe » You left the game. You were given a defeat."));
		assertTrue(run("show alice").contains("Enemy: \"bob\" | Your opponent has left the game. | You won the game."));
		assertArrayEquals(new int[] {1, 0, 0}, FileManager.getStats("alice"));
	}
	
	@Test
	public void takingTooLongForfeits() {
		startQueueGame();
		// alice is on turn first, so 59 seconds still leave her turn running and the 60th reaches
		// TURN_TIME_LIMIT.
		assertFalse(run("wait 59").contains("too long"));
		assertTrue(run("wait 1").contains("[alice] TicTacToe » You took too long! You were given a defeat."));
		assertTrue(run("show alice").contains("has no inventory open"));
		assertTrue(run("show bob").contains("Your opponent has left the game."));
		assertArrayEquals(new int[] {1, 0, 0}, FileManager.getStats("bob"));
	}
	
	@Test
	public void computerWinsWithItsOwnThreeAndBlocksFromNormal() {
		run("join alice");
		TicTacToePlayerHuman alice=new TicTacToePlayerHuman(server.players.get("alice"));
		TicTacToePlayerAI easy=new TicTacToePlayerAI(TicTacToePlayerAI.STRENGH_EASY, false);
		TicTacToeGame game=new TicTacToeGame(alice, easy);
		// The easy computer at seat 2 completes its own three in row 5, and 4 marks seat 2's
		// winning four.
		for(int x=0;x<3;x++) game.grid.put(new Point(x, 5), 2);
		easy.onTurn(game);
		assertEquals(4, game.getColor(3, 5));
		TicTacToePlayerAI normal=new TicTacToePlayerAI(TicTacToePlayerAI.STRENGH_NORMAL, false);
		game=new TicTacToeGame(alice, normal);
		// The normal computer blocks seat 1's three in row 0 by taking column 3.
		for(int x=0;x<3;x++) game.grid.put(new Point(x, 0), 1);
		game.grid.put(new Point(5, 5), 2);
		normal.onTurn(game);
		assertEquals(2, game.getColor(3, 0));
	}
	
}
