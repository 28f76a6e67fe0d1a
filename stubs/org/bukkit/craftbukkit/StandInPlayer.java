// Stand-in for the Minecraft server, not the real one: a player online on the stand-in server.
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class StandInPlayer implements Player {
	
	protected StandInServer server;
	protected String name;
	protected List<String> permissions;
	/**
	 * As on an online-mode server, the profile carries a "textures" property (a blank placeholder).
	 */
	protected GameProfile profile;
	public Inventory openInventory;
	
	public StandInPlayer(StandInServer server, String name, List<String> permissions) {
		this.server = server;
		this.name = name;
		this.permissions = new ArrayList<>(permissions);
		this.profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name);
		profile.getProperties().put("textures", new Property("textures", ""));
	}
	
	public String getName() {
		return name;
	}
	
	public String getDisplayName() {
		return name;
	}
	
	public Location getLocation() {
		return new Location();
	}
	
	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}
	
	public void playSound(Location location, Sound sound, SoundCategory category, float volume, float pitch) {
		server.print("[" + name + "] sound " + sound);
	}
	
	/**
	 * Only the exact names given at join count here; Bukkit also grants unset permissions by their
	 * default, such as to operators.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	
	/**
	 * An inventory that is still open is closed first, with its close event.
	 */
	public void openInventory(Inventory inventory) {
		closeInventory();
		openInventory = inventory;
	}
	
	public void closeInventory() {
		if(openInventory == null) return;
		Inventory closed = openInventory;
		openInventory = null;
		server.getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
	}
	
}
