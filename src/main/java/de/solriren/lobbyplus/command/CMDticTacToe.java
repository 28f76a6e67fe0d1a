/*
 * Handles /tictactoe. A sender that is not a player, or a player without the menu permission, gets
 * a prefixed message and nothing opens. Otherwise the main menu opens through GuiManager. Every
 * path returns true, so the server never prints the command's usage.
 */
package de.solriren.lobbyplus.command;

import de.solriren.lobbyplus.gui.GUIticTacToeMenu;
import de.solriren.lobbyplus.gui.GuiManager;
import de.solriren.lobbyplus.gui.Language;
import de.solriren.lobbyplus.perm.Perms;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /tictactoe opens the menu for a player with the menu permission.
 */
public class CMDticTacToe implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("§9TicTacToe §8» "+Language.MSG_ONLYPLAYER);
			return true;
		}
		Player p=(Player) sender;
		if(!Perms.has(p, Perms.MENU_OPEN)) {
			p.sendMessage("§9TicTacToe §8» "+Language.MSG_NOPERM);
			return true;
		}
		GuiManager.openInv(p, new GUIticTacToeMenu());
		return true;
	}
	
}
