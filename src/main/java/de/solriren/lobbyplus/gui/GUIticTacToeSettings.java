/*
 * Shows and changes the plugin-wide settings kept in FileManager: the language, the statistics and
 * the leaderboard length. fill builds the row-1 buttons from the current values. The click handler
 * changes one value and then refills the view through update, so the button text shows the new
 * value and, for the language, the new wording.
 */
package de.solriren.lobbyplus.gui;

import de.solriren.lobbyplus.file.FileManager;
import de.solriren.lobbyplus.perm.Perms;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Settings: row 1 holds the language at column 2, clearing the statistics at column 4 and the
 * length of the leaderboard at column 6; slot 0 holds the back button.
 */
public class GUIticTacToeSettings extends Gui {
	
	public static String GUI_TITLE=GUIticTacToeMenu.GUI_TITLE;
	public static int GUI_SIZE=27;
	
	/**
	 * The order in which the language switch cycles, as each language's LORE2 text says.
	 */
	public static ArrayList<String> LANGUAGES=new ArrayList<>(Arrays.asList("en", "de", "ch", "custom"));
	/**
	 * There is no entry for "custom", so its display name comes from the custom language file
	 * instead.
	 */
	public static ArrayList<String> LANGUAGE_NAMES=new ArrayList<>(Arrays.asList("English", "Deutsch", "中文"));
	
	public GUIticTacToeSettings() {
		super(GUI_TITLE, GUI_SIZE);
	}
	
	@Override
	public void fill(Player p, Inventory inv) {
		for(int i=0;i<GUI_SIZE;i++) {
			int x=i;
			while(x>=9) x-=9;
			int y=(i/9);
			if(i==0) {
				inv.setItem(i, ItemManager.BACK_ITEM());
			}else if(x==0||x==8) {
				inv.setItem(i, ItemManager.GLASS_STAINED_PANE_BLACK);
			}else if(y==1&&x==2) {
				// A code missing from LANGUAGES gives index -1 and, like "custom" at index 3,
				// falls back to the custom language's own name.
				int index=LANGUAGES.indexOf(FileManager.getLanguage());
				String name=index>=0&&index<LANGUAGE_NAMES.size()?LANGUAGE_NAMES.get(index):CustomLanguageLoader.LANGUAGE_NAME.text;
				inv.setItem(i, ItemManager.setNameAndLore(new ItemStack(Material.BOOK), "§8» §7"+Language.GUI_SETTINGS_SWITCHLANGUAGE_NAME+": §e"+name, GUIticTacToeMenu.lore("§7"+Language.GUI_SETTINGS_SWITCHLANGUAGE_LORE1, "§7"+Language.GUI_SETTINGS_SWITCHLANGUAGE_LORE2)));
			}else if(y==1&&x==4) {
				ArrayList<String> lore=Perms.has(p, Perms.DATABASE_CLEAR)?GUIticTacToeMenu.lore("§c"+Language.GUI_SETTINGS_CLEAR_LORE1, "§7"+Language.GUI_SETTINGS_CLEAR_LORE2, "§7"+Language.GUI_SETTINGS_CLEAR_LORE3):GUIticTacToeMenu.lore("§7"+Language.GUI_NOPERM);
				inv.setItem(i, ItemManager.setNameAndLore(new ItemStack(Material.BARRIER), "§8» §7"+Language.GUI_SETTINGS_CLEAR_NAME, lore));
			}else if(y==1&&x==6) {
				inv.setItem(i, ItemManager.setNameAndLore(new ItemStack(Material.LADDER), "§8» §7"+Language.GUI_SETTINGS_LBL_NAME+"§7: §e"+FileManager.leaderboardLength, GUIticTacToeMenu.lore("§7"+Language.GUI_SETTINGS_LBL_LORE1, "§7"+Language.GUI_SETTINGS_LBL_LORE2)));
			}
		}
	}
	
	/**
	 * A left click on the length gives one place more, a right click one fewer, never under one.
	 */
	@Override
	public void onInvClickEvent(Player p, Inventory inv, InventoryClickEvent e) {
		e.setCancelled(true);
		int slot=e.getSlot();
		if(slot==0) {
			p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, SoundCategory.AMBIENT, 1f, 2f);
			GuiManager.openInv(p, new GUIticTacToeMenu());
			return;
		}
		// Slots 11, 13 and 15 are row 1 at columns 2, 4 and 6, where fill puts the three buttons.
		if(slot==11) {
			// Steps to the next code and wraps: custom goes to en, and an unknown code has index
			// -1, so it also goes to en.
			FileManager.language=LANGUAGES.get((LANGUAGES.indexOf(FileManager.getLanguage())+1)%LANGUAGES.size());
		}else if(slot==13&&Perms.has(p, Perms.DATABASE_CLEAR)) {
			// Clears only memory; the data file loses the entries when onDisable rewrites it.
			FileManager.stats.clear();
		}else if(slot==15) {
			// From 5, a left click gives 6, and six right clicks go 5, 4, 3, 2, 1, 1.
			FileManager.leaderboardLength=Math.max(1, FileManager.leaderboardLength+(e.isRightClick()?-1:1));
		}else {
			// Other slots play no sound and leave the view as it is.
			return;
		}
		p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, SoundCategory.AMBIENT, 1f, 2f);
		update(p);
	}
	
}
