package de.solriren.lobbyplus;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.solriren.lobbyplus.command.CMDttt;
import de.solriren.lobbyplus.gui.PlayerTextureGetter;
import de.solriren.lobbyplus.gui.PlayerTextureGetterv1_12_R1;
import de.solriren.lobbyplus.gui.PlayerTextureGetterv1_13_R2;

import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.junit.Test;

public class PluginStartTest extends ServerTestBase {
	
	@Test
	public void enablesOnBothServerVersions() throws Exception {
		assertTrue(PlayerTextureGetter.instance instanceof PlayerTextureGetterv1_13_R2);
		assertTrue(server.getPluginCommand("ttt").getExecutor() instanceof CMDttt);
		stopServer();
		start(new CraftServer());
		assertTrue(PlayerTextureGetter.instance instanceof PlayerTextureGetterv1_12_R1);
		assertTrue(server.getPluginCommand("ttt").getExecutor() instanceof CMDttt);
	}
	
	@Test
	public void staysInactiveOnAnUnknownServer() throws Exception {
		stopServer();
		start(new StandInServer());
		assertNull(server.getPluginCommand("ttt").getExecutor());
	}
	
}
