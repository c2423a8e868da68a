/*
 * Turns two configured texts into the server-list message and a join greeting, converting & colour
 * codes to § first. On each join it also hands the player to UpdateChecker for a delayed update
 * notice.
 */
package me.galnerex.listener;

import me.galnerex.autoupdater.UpdateChecker;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class motd implements Listener{
	  FileConfiguration cfg;
	  
	  public motd(FileConfiguration config) {
	  this.cfg = config;
	  }
	
	@EventHandler
	public void on(ServerListPingEvent e)
	{
		String MOTD = this.cfg.getString("MOTD");
	      MOTD = MOTD.replaceAll("&", "§");
		e.setMotd(MOTD);
	}
	
	
		@EventHandler
	    public void on(PlayerJoinEvent e)
	    {
		     String MOTD = this.cfg.getString("JOINMOTD");
		     MOTD = MOTD.replaceAll("&", "§");
	      Player p = e.getPlayer();
	      // An empty JOINMOTD skips only the greeting; the update message is still scheduled
	      // below.
	      if (!MOTD.equals("")) {
	      p.sendMessage(MOTD);
	      }
	      UpdateChecker.sendUpdateMessageLater(p);
}
}
