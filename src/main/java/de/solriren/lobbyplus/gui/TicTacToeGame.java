package de.solriren.lobbyplus.gui;

import de.solriren.lobbyplus.file.FileManager;
import de.solriren.lobbyplus.main.Main;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.entity.Player;

/**
 * One game on the 6x6 board. grid holds 1 or 2 for the seat that took a cell, 3 or 4 for the
 * winning four of seat 1 or 2, and 5 on every cell after a draw.
 */
public class TicTacToeGame {
	
	/**
	 * Running games, as the spectate screen shows them.
	 */
	public static ArrayList<TicTacToeGame> games=new ArrayList<>();
	
	/**
	 * Players waiting for a game against another player.
	 */
	public static ArrayList<Player> waiting=new ArrayList<>();
	
	/**
	 * Above the seat values 1 to 4, so a drawn cell is told apart from a taken or winning one.
	 */
	public static int DRAW=5;
	
	/**
	 * Seconds the player on turn has before losing as one who left.
	 */
	public static int TURN_TIME_LIMIT=60;
	
	/**
	 * Ticks before the computer moves.
	 */
	public static int AI_DELAY=20;
	
	public TicTacToePlayer p1, p2, currentPlayer, playerThatLeft;
	/**
	 * Only taken cells are stored, so the size counts the moves and 36 means a full board.
	 */
	public HashMap<Point, Integer> grid=new HashMap<>();
	public ArrayList<Player> spectators=new ArrayList<>();
	/**
	 * block is set when the game ends; aiGame when either seat is the computer.
	 */
	public boolean block, aiGame, onePlayerLeft;
	public int turnSeconds;
	
	public TicTacToeGame(TicTacToePlayer p1, TicTacToePlayer p2) {
		this.p1=p1;
		this.p2=p2;
		this.currentPlayer=p1;
		this.aiGame=p1 instanceof TicTacToePlayerAI||p2 instanceof TicTacToePlayerAI;
		// The game shows as running from creation on.
		games.add(this);
	}
	
	/**
	 * 0 for an empty cell and for coordinates off the board.
	 */
	public int getColor(int x, int y) {
		// Point compares by value, so a new Point finds the stored cell.
		Integer c=grid.get(new Point(x, y));
		return c==null?0:c;
	}
	
	/**
	 * Four of one seat in a row, column or diagonal win; a full board is a draw; otherwise the
	 * other seat is on turn, and the computer moves a moment later.
	 */
	public void checkForWinner() {
		// Right, down and both diagonals; the opposite ways are covered by starting from the run's
		// other end.
		int[][] dirs={{1, 0}, {0, 1}, {1, 1}, {1, -1}};
		for(int x=0;x<6;x++) {
			for(int y=0;y<6;y++) {
				int c=getColor(x, y);
				// Empty cells, winning cells (3, 4) and drawn cells start no run.
				if(c!=1&&c!=2) continue;
				for(int[] dir : dirs) {
					int k=1;
					while(k<4&&getColor(x+k*dir[0], y+k*dir[1])==c) k++;
					if(k==4) {
						// Only these four cells are marked, even when the run is longer.
						for(k=0;k<4;k++) grid.put(new Point(x+k*dir[0], y+k*dir[1]), c+2);
						endGame(c);
						playPlingSound();
						return;
					}
				}
			}
		}
		// Wins are checked first, so a full board with four in a row still counts as a win.
		if(grid.size()==36) {
			for(Point point : grid.keySet()) grid.put(point, DRAW);
			endGame(DRAW);
			playPlingSound();
			return;
		}
		currentPlayer=currentPlayer==p1?p2:p1;
		turnSeconds=0;
		// Captured now, so the scheduled move goes to this seat even if currentPlayer changes
		// meanwhile.
		TicTacToePlayer next=currentPlayer;
		if(next instanceof TicTacToePlayerAI) {
			// 20 ticks is one second at the normal 20 ticks per second.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.plugin, () -> next.onTurn(this), AI_DELAY);
		}
	}
	
	/**
	 * winColor 1 or 2 is the seat that won, DRAW a draw; only games between two players are
	 * recorded.
	 */
	public void endGame(int winColor) {
		// Removed from games, so the spectate list and the turn timer no longer see it.
		block=true;
		games.remove(this);
		// Computer games record nothing; the casts below need both seats to be human.
		if(aiGame) return;
		String name1=((TicTacToePlayerHuman) p1).p.getName();
		String name2=((TicTacToePlayerHuman) p2).p.getName();
		if(winColor==1) {
			FileManager.addStat(name1, FileManager.WINS);
			FileManager.addStat(name2, FileManager.LOSSES);
		}else if(winColor==2) {
			FileManager.addStat(name2, FileManager.WINS);
			FileManager.addStat(name1, FileManager.LOSSES);
		}else if(winColor==DRAW) {
			FileManager.addStat(name1, FileManager.DRAWS);
			FileManager.addStat(name2, FileManager.DRAWS);
		}
	}
	
	public ArrayList<Player> getHumans() {
		ArrayList<Player> humans=new ArrayList<>();
		if(p1 instanceof TicTacToePlayerHuman) humans.add(((TicTacToePlayerHuman) p1).p);
		if(p2 instanceof TicTacToePlayerHuman) humans.add(((TicTacToePlayerHuman) p2).p);
		return humans;
	}
	
	public void playClickSound() {
		ArrayList<Player> listeners=getHumans();
		// Spectators hear the moves; the win sound goes only to the players.
		listeners.addAll(spectators);
		for(Player p : listeners) {
			p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, SoundCategory.AMBIENT, 1f, 2f);
		}
	}
	
	public void playPlingSound() {
		for(Player p : getHumans()) {
			PlayerTextureGetter.instance.playPlingSound(p);
		}
	}
	
	/**
	 * The player on turn took too long: they lose as one who left, and their view closes.
	 */
	public void timeOut() {
		// Only games without a computer time out, so the seat on turn is human.
		Player p=((TicTacToePlayerHuman) currentPlayer).p;
		playerThatLeft=currentPlayer;
		onePlayerLeft=true;
		// The other seat wins: timing out as p1 gives the win to seat 2.
		endGame(currentPlayer==p1?2:1);
		p.sendMessage("§9TicTacToe §8» "+Language.MSG_YOUAFK);
		playPlingSound();
		ArrayList<Player> viewers=getHumans();
		viewers.addAll(spectators);
		for(Player viewer : viewers) {
			// Viewers are redrawn before the timed-out player's view closes.
			GUIticTacToe.updateInv(viewer);
		}
		GUIticTacToe.closeInv(p);
	}
	
	/**
	 * As soon as two players wait, the first to wait takes seat 1 and both boards open.
	 */
	public static void joinQueue(Player p) {
		// Added before matching, so the first two to wait play. Example: a waits, then b joins: a
		// is seat 1, b seat 2.
		waiting.add(p);
		if(waiting.size()>=2) {
			Player w1=waiting.remove(0);
			Player w2=waiting.remove(0);
			TicTacToeGame game=new TicTacToeGame(new TicTacToePlayerHuman(w1), new TicTacToePlayerHuman(w2));
			GuiManager.openInv(w1, new GUIticTacToe(game));
			GuiManager.openInv(w2, new GUIticTacToe(game));
		}
	}
	
	/**
	 * Once a second, every game between two players counts the time of the player on turn.
	 */
	public static void onEnable() {
		// Runs every 20 ticks, first after 20, so the limit of 60 is about a minute.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.plugin, () -> {
			// Iterates a copy, as timeOut removes the game from games.
			for(TicTacToeGame game : new ArrayList<>(games)) {
				// Computer games have no time limit.
				if(game.aiGame) continue;
				game.turnSeconds++;
				if(game.turnSeconds>=TURN_TIME_LIMIT) game.timeOut();
			}
		}, 20, 20);
	}
	
}
