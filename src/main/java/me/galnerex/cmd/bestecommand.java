/*
 * Listens for typed commands and answers one exact, case-insensitive phrase built from the
 * player's own name with a fixed reply.
 */
package me.galnerex.cmd;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class bestecommand implements Listener{
	@EventHandler
	public void EasterEgg(PlayerCommandPreprocessEvent e){
		if(e.getMessage().equalsIgnoreCase("/" + e.getPlayer().getName() + "isdebeste")){
			// Cancelling stops the server from treating the text as a command.
			e.setCancelled(true);
			e.getPlayer().sendMessage(ChatColor.RED + "Mag jij liegen? Joris, Femke, Pieter en Sanne zijn de beste");
		}
	}
}
