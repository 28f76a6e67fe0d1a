// Stand-in for the Minecraft server (Bukkit API), not the real one: only what the plugin calls.
package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;

/**
 * As on a server, the head's profile sits in a private field named profile, with no setter.
 */
public class SkullMeta extends ItemMeta {
	
	private GameProfile profile;
	
}
