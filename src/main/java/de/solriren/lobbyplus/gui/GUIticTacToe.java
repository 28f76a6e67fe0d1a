/*
 * Shows and drives one TicTacToe match in a 54-slot chest view, either for one of the two players
 * or for a spectator. fill redraws the whole view from the shared TicTacToeGame: columns 0-5 of
 * the six rows form the board, column 7 holds heads and the turn marker, and slot 8 can hold the
 * back button. A click stores the player's seat id in game.grid, checks for a winner and redraws
 * every open view of that game through updateInv. Closing the view during a running game ends it
 * in the other player's favour.
 */
package de.solriren.lobbyplus.gui;

import java.awt.Point;
import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GUIticTacToe extends Gui {
	
	public static String GUI_TITLE=GUIticTacToeMenu.GUI_TITLE;
	public static int GUI_SIZE=54;
	
	public TicTacToeGame game;
	/**
	 * True for a viewer who only watches: they see the board in raw seat order and cannot place
	 * marks.
	 */
	public boolean isSpectator;
	
	public GUIticTacToe(TicTacToeGame game) {
		super(GUI_TITLE, GUI_SIZE);
		this.game=game;
	}
	
	/**
	 * Adds p to game.spectators when isSpectator is set, so later moves also redraw their view;
	 * the other constructor leaves isSpectator false and registers no one.
	 */
	public GUIticTacToe(TicTacToeGame game, boolean isSpectator, Player p) {
		super(GUI_TITLE, GUI_SIZE);
		this.game=game;
		this.isSpectator=isSpectator;
		
		if(isSpectator) game.spectators.add(p);
	}
	
	@Override
	public void fill(Player p, Inventory inv) {
	 	// id is 1 or 2 when p is the human in that seat and stays 0 for anyone else, which leaves
	 	// enemy and player null below.
	 	int id=0;
	 	if(game.p1!=null&&equalsP(p, game.p1)) {
	 		id=1;
	 	}else if(game.p2!=null&&equalsP(p, game.p2)) {
	 		id=2;
	 	}
	 	TicTacToePlayer enemy=null;
	 	TicTacToePlayer player=null;
	 	if(id==1) {
	 		enemy=game.p2;
	 		player=game.p1;
	 	}else if(id==2) {
	 		enemy=game.p1;
	 		player=game.p2;
	 	}
	 	for(int i=0;i<GUI_SIZE;i++) {
	 		// x is the column (i mod 9) and y the row; slot 22 gives x=4, y=2.
	 		int x=i;
	 		while(x>=9) x-=9;
	 		int y=(i/9);
	 		if(x<6) {
	 			int c=game.getColor(x,y);
	 	 		if(!isSpectator) {
	 	 			// Raw values are turned into this player's view: their own marks become 1
	 	 			// (blue O) and the opponent's 2 (red X); a winning value 3 or 4 becomes 3 when
	 	 			// (c-2) equals their id, so raw 3 stays 3 for player 1 but becomes 4 for
	 	 			// player 2, and getBirdItem then names the right winner.
	 	 			if(c==1||c==2) {
		 	 			if(c==id) {
		 	 				c=1;
		 	 			}else {
		 	 				c=2;
		 	 			}
		 	 		}else if(c==3||c==4) {
		 	 			if((c-2)==id) {
		 	 				c=3;
		 	 			}else {
		 	 				c=4;
		 	 			}
		 	 		}
	 	 			inv.setItem(i, getBirdItem(c, enemy, player));
	 	 		}else {
	 	 			// Spectators get raw values with p1 passed as the player, so raw 3 names p1
	 	 			// and raw 4 names p2 as winner.
	 	 			inv.setItem(i, getBirdItem(c, game.p2, game.p1)); 	
	 	 		}
	 		}else if(y==1&&x==7) {
	 			if(isSpectator) {
	 				inv.setItem(i, getPlayerHead(game.p1, "9", 1)); 	
		 		}else {
		 			inv.setItem(i, getEnemyHead(enemy));
		 		}
	 		}else if(y==4&&x==7) {
	 			if(isSpectator) {
	 				inv.setItem(i, getPlayerHead(game.p2, "c", 2));	
		 		}else {
		 			inv.setItem(i, getYourTurn(isOnTurn(p)));
		 		}
	 		}else if(x==8&&y==0) {
	 			if(isSpectator||game.block) {
	 				inv.setItem(i, ItemManager.BACK_ITEM());
	 			}else {
	 				inv.setItem(i, ItemManager.GLASS_STAINED_PANE_BLACK);
	 			}
	 		}else {
	 			inv.setItem(i, ItemManager.GLASS_STAINED_PANE_BLACK);
	 		}
	 	}
	}
	/**
	 * True only when the current player is a human whose Player equals p, so during the computer's
	 * turn it is false for everyone.
	 */
	public boolean isOnTurn(Player p) {
		if(game.currentPlayer instanceof TicTacToePlayerHuman) {
			return p.equals(((TicTacToePlayerHuman) game.currentPlayer).p);
		}
		return false;
	}
	public static boolean equalsP(Player p, TicTacToePlayer player) {
		if(player instanceof TicTacToePlayerHuman) {
			return p.equals(((TicTacToePlayerHuman) player).p);
		}
		return false;
	}
	@Override
	public void onInvClickEvent(Player p, Inventory inv, InventoryClickEvent e) {
		// Cancelled first so no item can be taken out of the view, whichever slot is clicked.
		e.setCancelled(true);
		int x=e.getSlot();
		while(x>=9) x-=9;
		int y=(e.getSlot()/9);
		if(!isSpectator) {
			Point point=new Point(x, y);
			// A move needs a board column, an unblocked game, p on turn and an empty cell;
			// otherwise only the back-button check below runs.
			if(x<6&&!game.block) {
				int id=0;
				if(game.p1!=null&&equalsP(p, game.p1)) {
					id=1;
				}else if(game.p2!=null&&equalsP(p, game.p2)) {
					id=2;
				}
				if(isOnTurn(p)) {
					if(game.getColor(x, y)==0) {
						// Stored as the raw seat id, not the perspective colour that fill shows.
						game.grid.put(point, id);
						game.playClickSound();
						// Runs before the redraws so every view already shows the result of the
						// final move.
						game.checkForWinner();
						if(game.p1 instanceof TicTacToePlayerHuman) {
							updateInv(((TicTacToePlayerHuman) game.p1).p);
						}
			 			if(game.p2 instanceof TicTacToePlayerHuman) {
			 				updateInv(((TicTacToePlayerHuman) game.p2).p);
						}
			 			for(Player spectator:game.spectators) {
			 				updateInv(spectator);
			 			}
					}
				}
			}
		}
		if(x==8&&y==0) {
			// The back slot is matched by display name because during a running game the same slot
			// holds a black pane that must not act as a button.
			if(e.getCurrentItem()!=null&&e.getCurrentItem().getItemMeta()!=null&&e.getCurrentItem().getItemMeta().getDisplayName().equals(ItemManager.BACK_ITEM().getItemMeta().getDisplayName())) {
				p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, SoundCategory.AMBIENT, 1f, 2f);
				if(isSpectator) {
					GuiManager.openInv(p, new GUIticTacToeSpectating());
				}else {
					GuiManager.openInv(p, new GUIticTacToeMenu());
				}
			}
		}
	}
	/**
	 * Redraws only while p still has a GUIticTacToe open, so players who switched to another view
	 * are left alone.
	 */
	public static void updateInv(Player p) {
		Gui gui=GuiManager.playerGuis.get(p);
	 	if(gui!=null&&gui instanceof GUIticTacToe) {
	 		gui.update(p);
	 	}
	}
	@Override
	public void onInvCloseEvent(Player p, Inventory inv) {
		// A player closing a running game forfeits: blocking first makes this branch run at most
		// once per game, and the other seat wins, e.g. player 1 leaving gives winColor 2. After
		// the game is blocked a player's close does nothing, and a spectator's close only removes
		// them from the spectator list.
		if(!game.block&&!isSpectator) {
			game.block=true;
			int winColor=0;
			if(game.p1 instanceof TicTacToePlayerHuman&&p.equals(((TicTacToePlayerHuman) game.p1).p)){
				game.playerThatLeft=game.p1;
				winColor=2;
			}else if(game.p2 instanceof TicTacToePlayerHuman&&p.equals(((TicTacToePlayerHuman) game.p2).p)){
				game.playerThatLeft=game.p2;
				winColor=1;
			}
			game.endGame(winColor);
			if(!game.aiGame) {
				p.sendMessage("§9TicTacToe §8» "+Language.MSG_YOULEFT);
				game.playPlingSound();
			}
			// Set before the redraws so the remaining player's enemy head shows the left lore.
			game.onePlayerLeft=true;
			if(game.p1 instanceof TicTacToePlayerHuman) {
				updateInv(((TicTacToePlayerHuman) game.p1).p);
			}
 			if(game.p2 instanceof TicTacToePlayerHuman) {
 				updateInv(((TicTacToePlayerHuman) game.p2).p);
			}
			for(Player spectator:game.spectators) {
 				updateInv(spectator);
 			}
		}else {
			if(isSpectator) {
				game.spectators.remove(p);
			}
		}
	}
	public static void closeInv(Player p) {
		Gui gui=GuiManager.playerGuis.get(p);
	 	if(gui!=null&&gui instanceof GUIticTacToe) {
	 		p.closeInventory();
	 	}
	}
	/**
	 * Maps a view value to a board item: 0 empty, 1 blue O, 2 red X, 3 win of p, 4 win of enemy,
	 * DRAW a draw marker; any other value gives null, leaving the slot empty.
	 */
	public static ItemStack getBirdItem(int c, TicTacToePlayer enemy, TicTacToePlayer p) {
		if(c==0) {
			return ItemManager.setName(ItemManager.createHeadWithTexture(HeadTextures.PARROT_GRAY), "§8» §7§l/");
		}else if(c==1){
			return ItemManager.setName(ItemManager.createHeadWithTexture(HeadTextures.PARROT_BLUE), "§8» §9§lO");
		}else if(c==2){
			return ItemManager.setName(ItemManager.createHeadWithTexture(HeadTextures.PARROT_RED), "§8» §c§lX");
		}else if(c==3) {
			return ItemManager.setName(ItemManager.createHeadWithTexture(HeadTextures.CAKE), "§8» §7"+Language.INGAME_WINNER+": §6"+getDisplayName(p));
		}else if(c==4) {
			return ItemManager.setName(ItemManager.createHeadWithTexture(HeadTextures.CAKE), "§8» §7"+Language.INGAME_WINNER+": §6"+getDisplayName(enemy));
		}else if(c==TicTacToeGame.DRAW) {
			return ItemManager.setName(ItemManager.createHeadWithTexture(HeadTextures.COAL_BLOCK), "§8» §7"+Language.INGAME_DRAW);
		}
		
		return null;
	}
	public static String getDisplayName(TicTacToePlayer p) {
		if(p instanceof TicTacToePlayerHuman) {
			return "\""+((TicTacToePlayerHuman) p).p.getName()+"\"";
		}else {
			return "§c§lComputer";
		}
	}
	/**
	 * A human opponent who left is shown as a plain skull with a lore saying so, otherwise with
	 * their own head; anything not human is treated as the AI, with its difficulty in the lore.
	 */
	public ItemStack getEnemyHead(TicTacToePlayer enemy) {
		if(enemy!=null&&enemy instanceof TicTacToePlayerHuman) {
			Player enemyHuman = ((TicTacToePlayerHuman) enemy).p; 
			if(game.onePlayerLeft) {
				ArrayList<String> lore=new ArrayList<>();
				lore.add("");
				lore.add("§7"+Language.INGAME_ENEMY_LEFT_LORE1);
				lore.add("§7"+Language.INGAME_ENEMY_LEFT_LORE2);
				lore.add("");
				return ItemManager.setNameAndLore(new ItemStack(Material.SKULL_ITEM, 1, (short) 0), "§8» §7"+Language.INGAME_ENEMY+": §e\""+enemyHuman.getDisplayName()+"\"", lore);
			}
			return ItemManager.setName(ItemManager.createHeadWithTexture(enemyHuman), "§8» §7"+Language.INGAME_ENEMY+": §e\""+enemyHuman.getDisplayName()+"\"");
		}
		TicTacToePlayerAI ai = (TicTacToePlayerAI) enemy;
		ArrayList<String> lore=new ArrayList<>();
		lore.add("");
		if(ai.strengh==TicTacToePlayerAI.STRENGH_EASY) {
			lore.add("§7"+Language.INGAME_DIFFICULTY+": §b"+Language.DIFFICULTY_EASY);
		}else if(ai.strengh==TicTacToePlayerAI.STRENGH_NORMAL) {
			lore.add("§7"+Language.INGAME_DIFFICULTY+": §e"+Language.DIFFICULTY_NORMAL);
		}else if(ai.strengh==TicTacToePlayerAI.STRENGH_HARD) {
			lore.add("§7"+Language.INGAME_DIFFICULTY+": §e"+Language.DIFFICULTY_HARD);
		}else if(ai.strengh==TicTacToePlayerAI.STRENGH_MASTER) {
			lore.add("§7"+Language.INGAME_DIFFICULTY+": §c"+Language.DIFFICULTY_MASTER);
		}
		lore.add("");
		return ItemManager.setNameAndLore(ItemManager.createHeadWithTexture(HeadTextures.OBSERVER), "§8» §7"+Language.INGAME_ENEMY+": §c§lComputer", lore);
	}
	/**
	 * Spectator variant: id is the seat and color a Minecraft colour code (9 blue, c red). If this
	 * player left, the lore fills % with their seat and the other one, e.g. id 1 gives 1 and 2.
	 */
	public ItemStack getPlayerHead(TicTacToePlayer player, String color, int id) {
		if(player!=null&&player instanceof TicTacToePlayerHuman) {
			Player playerHuman = ((TicTacToePlayerHuman) player).p; 
			if(game.playerThatLeft!=null&&game.playerThatLeft.equals(player)) {
				int enemy=0;
				if(id==1) {
					enemy=2;
				}else if(id==2) {
					enemy=1;
				}
				ArrayList<String> lore=new ArrayList<>();
				lore.add("");
				lore.add("§7"+Language.INGAME_PLAYER_LEFT_LORE1.toString().replace("%", id+""));
				lore.add("§7"+Language.INGAME_PLAYER_LEFT_LORE2.toString().replace("%", enemy+""));
				lore.add("");
				return ItemManager.setNameAndLore(new ItemStack(Material.SKULL_ITEM, 1, (short) 0), "§8» §7"+Language.INGAME_PLAYER+" "+id+": §"+color+"\""+playerHuman.getDisplayName()+"\"", lore);
			}
			return ItemManager.setName(ItemManager.createHeadWithTexture(playerHuman), "§8» §7"+Language.INGAME_PLAYER+" "+id+": §"+color+"\""+playerHuman.getDisplayName()+"\"");
		}
		TicTacToePlayerAI ai = (TicTacToePlayerAI) player;
		ArrayList<String> lore=new ArrayList<>();
		lore.add("");
		if(ai.strengh==TicTacToePlayerAI.STRENGH_EASY) {
			lore.add("§7"+Language.INGAME_DIFFICULTY+": §b"+Language.DIFFICULTY_EASY);
		}else if(ai.strengh==TicTacToePlayerAI.STRENGH_NORMAL) {
			lore.add("§7"+Language.INGAME_DIFFICULTY+": §e"+Language.DIFFICULTY_NORMAL);
		}else if(ai.strengh==TicTacToePlayerAI.STRENGH_HARD) {
			lore.add("§7"+Language.INGAME_DIFFICULTY+": §e"+Language.DIFFICULTY_HARD);
		}else if(ai.strengh==TicTacToePlayerAI.STRENGH_MASTER) {
			lore.add("§7"+Language.INGAME_DIFFICULTY+": §c"+Language.DIFFICULTY_MASTER);
		}
		lore.add("");
		return ItemManager.setNameAndLore(ItemManager.createHeadWithTexture(HeadTextures.OBSERVER), "§8» §7"+Language.INGAME_PLAYER+" "+id+": §"+color+"§lComputer", lore);
	}
	/**
	 * Blue parrot with the your-turn texts when b is true, red parrot with the other-turn texts
	 * otherwise.
	 */
	public static ItemStack getYourTurn(boolean b) {
		ArrayList<String> lore=new ArrayList<>();
		if(b) {
			lore.add("");
			lore.add("§7"+Language.GUI_INGAME_TURN_YOUR_LORE1);
			lore.add("§7"+Language.GUI_INGAME_TURN_YOUR_LORE2);
			lore.add("");
			return ItemManager.setNameAndLore(ItemManager.createHeadWithTexture(HeadTextures.PARROT_BLUE), "§8» "+Language.GUI_INGAME_TURN_YOUR_NAME, lore);
		}else {
			lore.add("");
			lore.add("§7"+Language.GUI_INGAME_TURN_OTHER_LORE1);
			lore.add("§7"+Language.GUI_INGAME_TURN_OTHER_LORE2);
			lore.add("");
			return ItemManager.setNameAndLore(ItemManager.createHeadWithTexture(HeadTextures.PARROT_RED), "§8» "+Language.GUI_INGAME_TURN_OTHER_NAME, lore);
		}
	}
}
