/*
 * Plugin entry point. On enable it loads files first, then picks a texture getter for the running
 * server version. Commands, listeners and the game start only if a getter was chosen; otherwise
 * the startup message is printed. On disable the GUI shuts down before the files.
 */
package de.solriren.lobbyplus.main;

import de.solriren.lobbyplus.command.CMDticTacToe;
import de.solriren.lobbyplus.command.CMDttt;
import de.solriren.lobbyplus.event.EVENTinventoryClose;
import de.solriren.lobbyplus.event.EVENTinventoryInteract;
import de.solriren.lobbyplus.event.EVENTjoinQuit;
import de.solriren.lobbyplus.file.FileManager;
import de.solriren.lobbyplus.gui.GuiManager;
import de.solriren.lobbyplus.gui.Language;
import de.solriren.lobbyplus.gui.PlayerTextureGetter;
import de.solriren.lobbyplus.gui.PlayerTextureGetterv1_12_R1;
import de.solriren.lobbyplus.gui.PlayerTextureGetterv1_13_R2;
import de.solriren.lobbyplus.gui.TicTacToeGame;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static Main plugin;
	
	public void onEnable() {
		
		FileManager.onEnable();
		
		if(setupMultiversionClasses()) {
			register();
		
			TicTacToeGame.onEnable();
		
		} else System.out.println("§9TicTacToe §8» " + Language.MSG_NORIGHTSERVERVERSION);
		
	}
	
	public void register() {
		
		// Set here and not earlier, so the static reference stays null when the version check
		// fails.
		plugin = this;
		
		this.getCommand("ttt").setExecutor(new CMDttt());
		this.getCommand("tictactoe").setExecutor(new CMDticTacToe());
		
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new EVENTinventoryInteract(), plugin);
		pm.registerEvents(new EVENTinventoryClose(), plugin);
		pm.registerEvents(new EVENTjoinQuit(), plugin);
		
	}
	
	public boolean setupMultiversionClasses() {
		
		String version;
		try {
			
			// A server class package such as org.bukkit.craftbukkit.v1_13_R2 yields its fourth
			// segment as the version. Fewer segments throw, and the method returns false.
			version = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
			
		} catch(ArrayIndexOutOfBoundsException e) {

			return false;
			
		}
		
		getLogger().info("Version: " + version);
		
		if(version.equals("v1_12_R1")) {
			PlayerTextureGetter.instance = new PlayerTextureGetterv1_12_R1();
			
		} else if(version.equals("v1_13_R2")) {
			PlayerTextureGetter.instance = new PlayerTextureGetterv1_13_R2();
			
		}
		
		// True only when the getter is set, either by the branches above or before this call.
		if(PlayerTextureGetter.instance != null) return true;
		
		return false;
		
	}
	
	public void onDisable() {
		
		GuiManager.onDisable();
		FileManager.onDisable();
		
	}
	
}
