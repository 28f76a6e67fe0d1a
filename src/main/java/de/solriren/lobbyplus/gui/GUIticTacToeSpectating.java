/*
 * Lists the running games as heads in the inner seven columns of a six-row chest, and opens a
 * game's board for spectating when one is clicked. fill and the click handler derive the same game
 * index from a slot, so the clicked item is the game it showed as long as TicTacToeGame.games has
 * not changed in between.
 */
package de.solriren.lobbyplus.gui;

import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

/**
 * The running games, one item each in columns 1 to 7, row by row; slot 0 holds the back button.
 */
public class GUIticTacToeSpectating extends Gui {
	
	public static String GUI_TITLE=GUIticTacToeMenu.GUI_TITLE;
	public static int GUI_SIZE=54;
	
	public GUIticTacToeSpectating() {
		super(GUI_TITLE, GUI_SIZE);
	}
	
	@Override
	public void fill(Player p, Inventory inv) {
		for(int i=0;i<GUI_SIZE;i++) {
			int x=i;
			while(x>=9) x-=9;
			int y=(i/9);
			// Each row has seven game slots: slot 10 (row 1, column 1) gives 1*7+1-1 = 7, the
			// eighth game, and slot 1 gives 0.
			int index=y*7+x-1;
			if(i==0) {
				inv.setItem(i, ItemManager.BACK_ITEM());
			}else if(x==0||x==8) {
				inv.setItem(i, ItemManager.GLASS_STAINED_PANE_BLACK);
			}else if(index<TicTacToeGame.games.size()) {
				TicTacToeGame game=TicTacToeGame.games.get(index);
				inv.setItem(i, ItemManager.setNameAndLore(ItemManager.createHeadWithTexture(HeadTextures.PARROT_GRAY), "§8» §9"+GUIticTacToe.getDisplayName(game.p1)+" §7- §c"+GUIticTacToe.getDisplayName(game.p2), GUIticTacToeMenu.lore("§7"+Language.GUI_SPECTATE_LORE)));
			}
		}
	}
	
	@Override
	public void onInvClickEvent(Player p, Inventory inv, InventoryClickEvent e) {
		e.setCancelled(true);
		int x=e.getSlot();
		while(x>=9) x-=9;
		int y=(e.getSlot()/9);
		int index=y*7+x-1;
		if(e.getSlot()==0) {
			p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, SoundCategory.AMBIENT, 1f, 2f);
			GuiManager.openInv(p, new GUIticTacToeMenu());
		}else if(x!=0&&x!=8&&index<TicTacToeGame.games.size()) {
			p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, SoundCategory.AMBIENT, 1f, 2f);
			GuiManager.openInv(p, new GUIticTacToe(TicTacToeGame.games.get(index), true, p));
		}
	}
	
}
