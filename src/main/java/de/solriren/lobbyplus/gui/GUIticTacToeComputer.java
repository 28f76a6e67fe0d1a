/*
 * Lets a player pick the computer's difficulty in a 27-slot view and starts a new game against it.
 * Four difficulty heads sit in row 1 at columns 2, 3, 5 and 6, slot 0 returns to GUIticTacToeMenu,
 * and a click on a head builds a fresh TicTacToeGame with the human passed first and opens it in a
 * GUIticTacToe.
 */
package de.solriren.lobbyplus.gui;

import java.util.ArrayList;

import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class GUIticTacToeComputer extends Gui {
	
	public static String GUI_TITLE=GUIticTacToeMenu.GUI_TITLE;
	public static int GUI_SIZE=27;
	
	public GUIticTacToeComputer() {
		super(GUI_TITLE, GUI_SIZE);
	}
	
	@Override
	public void fill(Player p, Inventory inv) {
	 	for(int i=0;i<GUI_SIZE;i++) {
	 		// x is the column and y the row, e.g. slot 14 gives x=5, y=1, the hard head.
	 		int x=i;
	 		while(x>=9) x-=9;
	 		int y=(i/9);
	 		// Columns 0 and 8 form a black frame with the back button at slot 0; inner slots other
	 		// than the four heads stay empty.
	 		if(x!=0&&x!=8) {
	 			if(y==1) {
	 				ArrayList<String> lore=new ArrayList<>();
		 			lore.add("");
		 			lore.add("§7"+Language.GUI_COMPUTER_LORE);
		 			lore.add("");
		 			if(x==2) {
			 			inv.setItem(i, ItemManager.setNameAndLore(ItemManager.createHeadWithTexture(HeadTextures.EMOJI_LAUGHING), "§8» §b"+Language.DIFFICULTY_EASY, lore));
			 		}else if(x==3) {
			 			inv.setItem(i, ItemManager.setNameAndLore(ItemManager.createHeadWithTexture(HeadTextures.EMOJI_SMILING), "§8» §e"+Language.DIFFICULTY_NORMAL, lore));
			 		}else if(x==5) {
			 			inv.setItem(i, ItemManager.setNameAndLore(ItemManager.createHeadWithTexture(HeadTextures.EMOJI_ANGRY), "§8» §e"+Language.DIFFICULTY_HARD, lore));
			 		}else if(x==6) {
			 			inv.setItem(i, ItemManager.setNameAndLore(ItemManager.createHeadWithTexture(HeadTextures.EMOJI_VERY_ANGRY), "§8» §c"+Language.DIFFICULTY_MASTER, lore));
			 		}
	 			}
	 		}else {
	 			if(x==0&&y==0) {
	 				inv.setItem(i, ItemManager.BACK_ITEM());
	 			}else {
	 	 			inv.setItem(i, ItemManager.GLASS_STAINED_PANE_BLACK);
	 			}
	 		}
	 	}
	}
	
	@Override
	public void onInvClickEvent(Player p, Inventory inv, InventoryClickEvent e) {
		e.setCancelled(true);
		int i=e.getSlot();
		int x=i;
		while(x>=9) x-=9;
		int y=(i/9);
		// Only the four head columns of row 1 start a game; other inner slots are ignored. Each
		// click creates a new game and player objects, so nothing from an earlier match carries
		// over.
		if(y==1) {
			// The same false flag goes to the AI at every difficulty.
			boolean debugAi=false;
			if(x==2) {
				p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, SoundCategory.AMBIENT, 1f, 2f);
				GuiManager.openInv(p, new GUIticTacToe(new TicTacToeGame(new TicTacToePlayerHuman(p), new TicTacToePlayerAI(TicTacToePlayerAI.STRENGH_EASY, debugAi))));
			}else if(x==3){
				p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, SoundCategory.AMBIENT, 1f, 2f);
				GuiManager.openInv(p, new GUIticTacToe(new TicTacToeGame(new TicTacToePlayerHuman(p), new TicTacToePlayerAI(TicTacToePlayerAI.STRENGH_NORMAL, debugAi))));
			}else if(x==5){
				p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, SoundCategory.AMBIENT, 1f, 2f);
				GuiManager.openInv(p, new GUIticTacToe(new TicTacToeGame(new TicTacToePlayerHuman(p), new TicTacToePlayerAI(TicTacToePlayerAI.STRENGH_HARD, debugAi))));
			}else if(x==6){
				p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, SoundCategory.AMBIENT, 1f, 2f);
				GuiManager.openInv(p, new GUIticTacToe(new TicTacToeGame(new TicTacToePlayerHuman(p), new TicTacToePlayerAI(TicTacToePlayerAI.STRENGH_MASTER, debugAi))));
			}
		}else if(x==0&&y==0){
			p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, SoundCategory.AMBIENT, 1f, 2f);
			GuiManager.openInv(p, new GUIticTacToeMenu());
		}
	}
}
