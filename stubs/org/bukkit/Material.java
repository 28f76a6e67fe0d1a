// Stand-in for the Minecraft server (Bukkit API), not the real one: only what the plugin calls.
package org.bukkit;

public enum Material {
	SKULL_ITEM, STAINED_GLASS_PANE, ARROW, EYE_OF_ENDER, GOLD_INGOT, REDSTONE_COMPARATOR, BOOK, BARRIER, LADDER
}
