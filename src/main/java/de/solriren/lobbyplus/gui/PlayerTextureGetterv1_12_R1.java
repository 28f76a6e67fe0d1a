package de.solriren.lobbyplus.gui;

import java.util.Iterator;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import net.minecraft.server.v1_12_R1.EntityPlayer;

import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Tied to the v1_12_R1 server internals. Load it only on a matching server, or the NMS and
 * CraftBukkit classes will fail to resolve.
 */
public class PlayerTextureGetterv1_12_R1 extends PlayerTextureGetter {
	
	/**
	 * Hides the base class field. Both fields point to the same object after construction.
	 */
	public static PlayerTextureGetterv1_12_R1 instance;
	
	public PlayerTextureGetterv1_12_R1() {
		
		instance = this;
		
	}
	
	/**
	 * Returns the value of the first "textures" property in the player's game profile, or null
	 * if it has none.
	 */
	public String get(Player p) {
		
		EntityPlayer playerNMS = ((CraftPlayer) p).getHandle();
		
		GameProfile profile = playerNMS.getProfile();
		
		
		// The properties multimap gives an empty collection for a missing key, as for a player
		// without a skin on an offline-mode server: then there is no texture and null is returned.
		Iterator<Property> iterator = profile.getProperties().get("textures").iterator();
		
		if(!iterator.hasNext()) return null;
		
		return iterator.next().getValue();
	}
	
	public void playPlingSound(Player p) {
		
		// The sound is looked up by name, so the class compiles whichever version's enum is
		// present. If the constant is absent, valueOf throws IllegalArgumentException. Volume 1,
		// pitch 2 (the highest pitch).
		p.playSound(p.getLocation(), Sound.valueOf("BLOCK_NOTE_PLING"), SoundCategory.AMBIENT, 1, 2);
		
	}
}
