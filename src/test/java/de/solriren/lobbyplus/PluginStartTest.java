package de.solriren.lobbyplus;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.solriren.lobbyplus.command.CMDttt;
import de.solriren.lobbyplus.gui.PlayerTextureGetter;
import de.solriren.lobbyplus.gui.PlayerTextureGetterv1_12_R1;
import de.solriren.lobbyplus.gui.PlayerTextureGetterv1_13_R2;

import java.util.Arrays;

import com.mojang.authlib.GameProfile;

import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.junit.Test;

public class PluginStartTest extends ServerTestBase {
	
	@Test
	public void enablesOnBothServerVersions() throws Exception {
		// The @Before start used the v1_13_R2 server.
		assertTrue(PlayerTextureGetter.instance instanceof PlayerTextureGetterv1_13_R2);
		assertTrue(server.getPluginCommand("ttt").getExecutor() instanceof CMDttt);
		stopServer();
		// start() resets the static getter and the game and GUI maps, but the plugins folder is
		// not deleted this time.
		start(new CraftServer());
		assertTrue(PlayerTextureGetter.instance instanceof PlayerTextureGetterv1_12_R1);
		assertTrue(server.getPluginCommand("ttt").getExecutor() instanceof CMDttt);
	}
	
	@Test
	public void staysInactiveOnAnUnknownServer() throws Exception {
		stopServer();
		start(new StandInServer());
		// The command object exists because start() declares every plugin.yml command, so only its
		// executor stays null.
		assertNull(server.getPluginCommand("ttt").getExecutor());
	}
	
	/**
	 * A player without a skin, as on an offline-mode server, has no textures in his profile.
	 */
	@Test
	public void playerWithoutSkinGetsHisMenuOnBothServerVersions() throws Exception {
		// The instance initializer swaps in a profile without the "textures" property that
		// StandInPlayer otherwise adds. The player is put in directly, bypassing join.
		server.players.put("olaf", new org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer(server, "olaf", Arrays.asList("tictactoe.menu")) {{ profile=new GameProfile(null, "olaf"); }});
		assertTrue(run("cmd olaf ttt", "show olaf").contains("14 SKULL_ITEM » Statistics"));
		stopServer();
		start(new CraftServer());
		// The v1_12_R1 player class is needed so that this version's texture getter handles the
		// profile.
		server.players.put("olaf", new org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer(server, "olaf", Arrays.asList("tictactoe.menu")) {{ profile=new GameProfile(null, "olaf"); }});
		assertTrue(run("cmd olaf ttt", "show olaf").contains("14 SKULL_ITEM » Statistics"));
	}
	
}
