package me.galnerex.cmd;

import me.galnerex.lang.language;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cc implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String args[]) {
	
		if(commandLabel.equalsIgnoreCase("cc")) {
			
			Player p = (Player) sender;
			
			if(p.hasPermission("mtaddon.clearchat")) {
				
				for(Player player : Bukkit.getServer().getOnlinePlayers()) {
					
					// 200 blank lines per online player push older messages out of the visible
					// chat.
					for(int i = 0; i < 200; i++) {
						player.sendMessage(" ");					
					}
				}
				// This is broadcast after the clearing so the notice stays on screen.
				Bukkit.broadcastMessage(language.ClearChatMessage);
				
			}else
				p.sendMessage(language.PermissionsBericht);
		}
		return false;
	}

	
}
