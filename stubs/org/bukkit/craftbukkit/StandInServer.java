// Stand-in for the Minecraft server, not the real one: it loads the plugin from plugin.yml and
// carries out the console's actions, one a line.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
	
	/**
	 * Where messages, sounds and shown inventories are printed, without their colour codes.
	 */
	public PrintStream out = System.out;
	public JavaPlugin plugin;
	public HashMap<String, StandInPlayer> players = new HashMap<>();
	private HashMap<String, PluginCommand> commands = new HashMap<>();
	private PluginManager pluginManager = new PluginManager();
	private BukkitScheduler scheduler = new BukkitScheduler();
	private Logger logger = Logger.getAnonymousLogger();
	private CommandSender console = message -> print("[console] " + message);
	
	public StandInServer() {
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				print("[" + record.getLevel() + "] " + record.getMessage());
			}
			public void flush() {}
			public void close() {}
		});
	}
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	public BukkitScheduler getScheduler() {
		return scheduler;
	}
	
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}
	
	public Logger getLogger() {
		return logger;
	}
	
	public StandInPlayer newPlayer(String name, List<String> permissions) {
		return new StandInPlayer(this, name, permissions);
	}
	
	public void print(String line) {
		out.println(ChatColor.stripColor(line));
	}
	
	/**
	 * Reads plugin.yml, declares its commands, creates its main class and enables it.
	 */
	public void start() throws ReflectiveOperationException {
		Bukkit.setServer(this);
		// Only the "commands" and "main" keys are read, and no other key is checked, unlike
		// Bukkit, which rejects a plugin.yml that lacks a name or version.
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString(), new PluginCommand());
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}
	
	/**
	 * Carries out the actions until stop or the end of the input, then disables the plugin. An
	 * action that fails is reported, and the server goes on.
	 */
	public void run(BufferedReader in) throws IOException {
		String line;
		while((line = in.readLine()) != null) {
			try {
				if(!action(line)) return;
			} catch(RuntimeException e) {
				e.printStackTrace(out);
			}
		}
		action("stop");
	}
	
	/**
	 * Carries out one console action; false after stop.
	 */
	public boolean action(String line) {
		String[] words = line.trim().split("\\s+");
		StandInPlayer player = words.length > 1 ? players.get(words[1]) : null;
		switch(words[0]) {
		case "":
			return true;
		case "stop":
			plugin.onDisable();
			return false;
		case "wait":
			for(long tick = Math.round(Double.parseDouble(words[1]) * 20); tick > 0; tick--) scheduler.tick();
			return true;
		case "join":
			players.put(words[1], newPlayer(words[1], Arrays.asList(words).subList(2, words.length)));
			return true;
		case "cmd":
			PluginCommand command = commands.get(words[2]);
			CommandSender sender = words[1].equals("console") ? console : player;
			if(command == null) print("Unknown command: " + words[2]);
			else if(sender == null) print("No player " + words[1]);
			else command.execute(sender, words[2], Arrays.copyOfRange(words, 3, words.length));
			return true;
		}
		if(player == null) {
			print("Unknown action or player: " + line);
		} else if(words[0].equals("quit")) {
			player.closeInventory();
			pluginManager.callEvent(new PlayerQuitEvent(player));
			players.remove(words[1]);
		} else if(words[0].equals("close")) {
			player.closeInventory();
		} else if(player.openInventory == null) {
			print("[" + words[1] + "] has no inventory open");
		} else if(words[0].equals("click") || words[0].equals("rclick")) {
			pluginManager.callEvent(new InventoryClickEvent(player, player.openInventory, Integer.parseInt(words[2]), words[0].equals("rclick")));
		} else if(words[0].equals("show")) {
			show(player.openInventory);
		} else {
			print("Unknown action: " + line);
		}
		return true;
	}
	
	private void show(Inventory inventory) {
		print(inventory.getTitle());
		for(int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if(item == null) continue;
			ItemMeta meta = item.getItemMeta();
			StringBuilder line = new StringBuilder(slot + " " + item.getType() + " " + meta.getDisplayName());
			if(meta.getLore() != null) {
				for(String lore : meta.getLore()) if(!lore.isEmpty()) line.append(" | ").append(lore);
			}
			print(line.toString().trim());
		}
	}
	
}
