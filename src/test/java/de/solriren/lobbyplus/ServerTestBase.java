package de.solriren.lobbyplus;

import de.solriren.lobbyplus.gui.GUIticTacToe;
import de.solriren.lobbyplus.gui.GuiManager;
import de.solriren.lobbyplus.gui.PlayerTextureGetter;
import de.solriren.lobbyplus.gui.TicTacToeGame;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.craftbukkit.v1_13_R2.CraftServer;
import org.junit.After;
import org.junit.Before;

/**
 * Runs the plugin on the server stand-in, as the README's start does, with fresh files.
 */
public abstract class ServerTestBase {
	
	protected StandInServer server;
	protected ByteArrayOutputStream output=new ByteArrayOutputStream();
	
	@Before
	public void startServer() throws Exception {
		// Removes whatever earlier runs left under plugins, so each test starts on fresh files.
		delete(new File("plugins"));
		start(new CraftServer());
	}
	
	@After
	public void stopServer() {
		// A test may already have stopped the server itself; server is then null and this does
		// nothing.
		if(server!=null) server.action("stop");
		server=null;
	}
	
	protected void start(StandInServer newServer) throws Exception {
		// Static state outlives a server. Clearing it keeps the stopped server's texture getter,
		// queue, games and GUIs out of the next one.
		PlayerTextureGetter.instance=null;
		TicTacToeGame.waiting.clear();
		TicTacToeGame.games.clear();
		GuiManager.playerGuis.clear();
		server=newServer;
		// Every server prints into the same buffer, and run empties it at the start of each call.
		server.out=new PrintStream(output, true, "UTF-8");
		server.start();
	}
	
	/**
	 * Stops the server and starts a new one on the files the first one left.
	 */
	protected void restart() throws Exception {
		stopServer();
		start(new CraftServer());
	}
	
	/**
	 * Carries out the console actions and gives what they printed.
	 */
	protected String run(String... actions) {
		output.reset();
		for(String action : actions) server.action(action);
		return new String(output.toByteArray(), StandardCharsets.UTF_8);
	}
	
	protected TicTacToeGame game(String player) {
		// Works only while the player has a GUIticTacToe open. Any other GUI fails the cast, and
		// no GUI gives a NullPointerException.
		return ((GUIticTacToe) GuiManager.playerGuis.get(server.players.get(player))).game;
	}
	
	/**
	 * alice and bob join the queue from the menu, so a game starts with alice in seat 1.
	 */
	protected void startQueueGame() {
		run("join alice tictactoe.menu", "join bob tictactoe.menu", "cmd alice ttt", "cmd bob ttt", "click alice 10", "click bob 10");
	}
	
	private static void delete(File file) {
		File[] children=file.listFiles();
		if(children!=null) for(File child : children) delete(child);
		file.delete();
	}
	
}
