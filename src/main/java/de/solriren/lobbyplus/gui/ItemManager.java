package de.solriren.lobbyplus.gui;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemManager {
	
	/**
	 * Data value 15 gives the black pane; the blank-space name shows no item name.
	 */
	public static ItemStack GLASS_STAINED_PANE_BLACK=setName(new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15), " ");
	
	/**
	 * Built on each call, so its name follows the language in use.
	 */
	public static ItemStack BACK_ITEM() {
		return setName(new ItemStack(Material.ARROW), "§8» §c"+Language.GUI_BACK);
	}
	
	public static ItemStack setName(ItemStack item, String name) {
		ItemMeta meta=item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack setNameAndLore(ItemStack item, String name, ArrayList<String> lore) {
		ItemMeta meta=item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * The API has no setter for a head's texture: the server's skull meta keeps its GameProfile in
	 * a private field named profile, which is set here. A null texture (a player without a skin)
	 * gives a profile without one, as the server cannot store a null value.
	 */
	public static ItemStack createHeadWithTexture(String texture) {
		ItemStack head=new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		ItemMeta meta=head.getItemMeta();
		// A random UUID for each head; the name stays null.
		GameProfile profile=new GameProfile(UUID.randomUUID(), null);
		// Only a given texture adds the textures property.
		if(texture!=null) profile.getProperties().put("textures", new Property("textures", texture));
		try {
			Field field=meta.getClass().getDeclaredField("profile");
			field.setAccessible(true);
			field.set(meta, profile);
		} catch(NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
		// The meta is a copy, so it has to be set back on the item.
		head.setItemMeta(meta);
		return head;
	}
	
	public static ItemStack createHeadWithTexture(Player p) {
		return createHeadWithTexture(PlayerTextureGetter.instance.get(p));
	}
	
}
