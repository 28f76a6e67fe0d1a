// Stand-in for the Minecraft server internals, not the real ones: only what the plugin calls.
package net.minecraft.server.v1_12_R1;

import com.mojang.authlib.GameProfile;

public class EntityPlayer {
	
	private GameProfile profile;
	
	public EntityPlayer(GameProfile profile) {
		this.profile = profile;
	}
	
	public GameProfile getProfile() {
		return profile;
	}
	
}
