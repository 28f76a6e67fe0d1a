// Stand-in for the Minecraft server (Bukkit API), not the real one: only what the plugin calls.
package org.bukkit;

/**
 * Holds the 1.12 and the 1.13 name of the pling, as the texture getters look it up by name.
 */
public enum Sound {
	UI_BUTTON_CLICK, BLOCK_NOTE_PLING, BLOCK_NOTE_BLOCK_PLING
}
