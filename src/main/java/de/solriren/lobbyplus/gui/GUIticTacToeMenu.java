/*
 * Builds the three-row main menu and reacts to its buttons. fill lays black panes in the outer
 * columns and asks getItem for each slot of the middle row, and the click handler maps a slot back
 * to the same column. The queue button toggles the player's place in TicTacToeGame's waiting list.
 * The computer, spectate and settings buttons open their own views through GuiManager, the first
 * and last only with their permissions.
 */
package de.solriren.lobbyplus.gui;

import de.solriren.lobbyplus.file.FileManager;
import de.solriren.lobbyplus.helper.MathHelper;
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
 * The menu that /ttt opens. Row 1 holds queue, computer, spectate, statistics, leaderboard and
 * settings at columns 1, 2, 3, 5, 6 and 7.
 */
public class GUIticTacToeMenu extends Gui {
	
	/**
	 * The title all the plugin's views share.
	 */
	public static String GUI_TITLE="§9TicTacToe";
	public static int GUI_SIZE=27;
	
	public GUIticTacToeMenu() {
		super(GUI_TITLE, GUI_SIZE);
	}
	
	/**
	 * The lore of a button: the lines between two empty lines.
	 */
	public static ArrayList<String> lore(String... lines) {
		ArrayList<String> lore=new ArrayList<>();
		lore.add("");
		lore.addAll(Arrays.asList(lines));
		lore.add("");
		return lore;
	}
	
	@Override
	public void fill(Player p, Inventory inv) {
		for(int i=0;i<GUI_SIZE;i++) {
			// x is the column and y the row: slot 14 gives x 5 and y 1, the statistics button.
			int x=i;
			while(x>=9) x-=9;
			int y=(i/9);
			if(x==0||x==8) {
				inv.setItem(i, ItemManager.GLASS_STAINED_PANE_BLACK);
			}else if(y==1) {
				// Column 4 has no button, so getItem returns null there and the slot stays empty.
				inv.setItem(i, getItem(p, x));
			}
		}
	}
	
	public ItemStack getItem(Player p, int x) {
		if(x==1) {
			// The head tells whether a click will leave or join the queue, so fill must run again
			// after each toggle.
			if(TicTacToeGame.waiting.contains(p)) {
				return ItemManager.setNameAndLore(ItemManager.createHeadWithTexture(HeadTextures.PARROT_RED), "§8» §7"+Language.GUI_MENU_WAITING_LEAVE_NAME, lore("§7"+Language.GUI_MENU_WAITING_LEAVE_LORE1, "§7"+Language.GUI_MENU_WAITING_LEAVE_LORE2));
			}
			return ItemManager.setNameAndLore(ItemManager.createHeadWithTexture(HeadTextures.PARROT_BLUE), "§8» §7"+Language.GUI_MENU_WAITING_ENTER_NAME, lore("§7"+Language.GUI_MENU_WAITING_ENTER_LORE1, "§7"+Language.GUI_MENU_WAITING_ENTER_LORE2));
		}else if(x==2) {
			// Without the permission the button still shows, with a no-permission lore, and the
			// click handler ignores it.
			ArrayList<String> lore=Perms.has(p, Perms.COMPUTER_GAME)?lore("§7"+Language.GUI_MENU_COMPUTER_LORE1, "§7"+Language.GUI_MENU_COMPUTER_LORE2):lore("§7"+Language.GUI_NOPERM);
			return ItemManager.setNameAndLore(ItemManager.createHeadWithTexture(HeadTextures.OBSERVER), "§8» §7"+Language.GUI_MENU_COMPUTER_NAME, lore);
		}else if(x==3) {
			return ItemManager.setNameAndLore(new ItemStack(Material.EYE_OF_ENDER), "§8» §7"+Language.GUI_MENU_SPECTATE_NAME, lore("§7"+Language.GUI_MENU_SPECTATE_LORE1, "§7"+Language.GUI_MENU_SPECTATE_LORE2));
		}else if(x==5) {
			int[] s=FileManager.getStats(p.getName());
			int played=s[FileManager.WINS]+s[FileManager.LOSSES]+s[FileManager.DRAWS];
			// A player with no games shows 0 without computing a percent. The lore then rounds to
			// two decimals, so one win in two games shows 50.0%.
			float probability=played==0?0:MathHelper.getPercent(s[FileManager.WINS], played);
			// With no losses the ratio is the plain win count: 3 wins and 0 losses give 3, and 1
			// win and 1 loss give 1.0.
			float ratio=s[FileManager.LOSSES]==0?s[FileManager.WINS]:(float) s[FileManager.WINS]/s[FileManager.LOSSES];
			return ItemManager.setNameAndLore(ItemManager.createHeadWithTexture(p), "§8» §7"+Language.GUI_MENU_STATS_NAME, lore(
					"§7"+Language.GUI_MENU_STATS_LORE1+": §a"+s[FileManager.WINS],
					"§7"+Language.GUI_MENU_STATS_LORE2+": §c"+s[FileManager.LOSSES],
					"§7"+Language.GUI_MENU_STATS_LORE3+": §e"+s[FileManager.DRAWS],
					"§7"+Language.GUI_MENU_STATS_LORE4+": §e"+played,
					"§7"+Language.GUI_MENU_STATS_LORE5+": §e"+Math.round(probability*100)/100f+"%",
					"§7"+Language.GUI_MENU_STATS_LORE6+": §e"+Math.round(ratio*100)/100f));
		}else if(x==6) {
			ArrayList<String> names=FileManager.getLeaderboard();
			ArrayList<String> lore=new ArrayList<>();
			lore.add("");
			// Lists at most leaderboardLength names, and fewer when fewer players have statistics.
			for(int i=0;i<names.size()&&i<FileManager.leaderboardLength;i++) {
				int wins=FileManager.getStats(names.get(i))[FileManager.WINS];
				lore.add("§e"+(i+1)+". §7"+names.get(i)+" §8- §e"+wins+" "+(wins==1?Language.GUI_MENU_LEADERBORD_WIN:Language.GUI_MENU_LEADERBORD_WINS));
			}
			// A player without statistics is not in the list, so indexOf gives -1, place becomes 0
			// and the lore shows "-". The placement counts the full list, not only the names
			// shown.
			int place=names.indexOf(p.getName())+1;
			lore.addAll(lore("§7"+Language.GUI_MENU_LEADERBORD_LORE1+" §e"+(place==0?"-":place+".")));
			return ItemManager.setNameAndLore(new ItemStack(Material.GOLD_INGOT), "§8» §7"+Language.GUI_MENU_LEADERBORD_NAME, lore);
		}else if(x==7) {
			ArrayList<String> lore=Perms.has(p, Perms.MENU_SETTINGS)?lore("§7"+Language.GUI_MENU_SETTINGS_LORE1):lore("§7"+Language.GUI_NOPERM);
			return ItemManager.setNameAndLore(new ItemStack(Material.REDSTONE_COMPARATOR), "§8» §7"+Language.GUI_MENU_SETTINGS_NAME, lore);
		}
		return null;
	}
	
	@Override
	public void onInvClickEvent(Player p, Inventory inv, InventoryClickEvent e) {
		// Every click is cancelled so that nothing can be taken out of the menu, including clicks
		// outside the buttons.
		e.setCancelled(true);
		int x=e.getSlot();
		while(x>=9) x-=9;
		int y=(e.getSlot()/9);
		// Only the middle row holds buttons.
		if(y!=1) return;
		if(x==1) {
			p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, SoundCategory.AMBIENT, 1f, 2f);
			// Clicking while waiting leaves the queue. Otherwise joinQueue adds the player and
			// pairs them as soon as someone else waits.
			if(TicTacToeGame.waiting.contains(p)) {
				TicTacToeGame.waiting.remove(p);
			}else {
				TicTacToeGame.joinQueue(p);
			}
			// A game that started has opened the board instead.
			if(GuiManager.playerGuis.get(p)==this) update(p);
		}else if(x==2&&Perms.has(p, Perms.COMPUTER_GAME)) {
			p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, SoundCategory.AMBIENT, 1f, 2f);
			GuiManager.openInv(p, new GUIticTacToeComputer());
		}else if(x==3) {
			p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, SoundCategory.AMBIENT, 1f, 2f);
			GuiManager.openInv(p, new GUIticTacToeSpectating());
		}else if(x==7&&Perms.has(p, Perms.MENU_SETTINGS)) {
			p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, SoundCategory.AMBIENT, 1f, 2f);
			GuiManager.openInv(p, new GUIticTacToeSettings());
		}
	}
	
}
