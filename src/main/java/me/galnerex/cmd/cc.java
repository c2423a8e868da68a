/*
 * Clears chat for every online player when a player with mtaddon.clearchat runs the cc label; the
 * console gets the Geenspeler message and players without the permission get the permission
 * message.
 */
package me.galnerex.cmd;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class cc implements CommandExecutor {
	
	FileConfiguration cfg;
	public cc(FileConfiguration config){
		cfg=config;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("cc")){
			if(!(sender instanceof Player)){
				sender.sendMessage(cfg.getString("Geenspeler").replaceAll("&", "§"));
				return false;
			}
			Player p = (Player)sender;
			if(p.hasPermission("mtaddon.clearchat")){
				for (Player p2 : Bukkit.getServer().getOnlinePlayers()){
					// Two hundred blank lines per player push earlier chat out of the visible
					// window before the ClearChatMessage notice is broadcast.
					for (int i=0;i<200; i++){
						p2.sendMessage(" ");
					}
				}
				Bukkit.broadcastMessage(cfg.getString("ClearChatMessage").replaceAll("&", "§"));
			}else{
				p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
			}
		}
		return false;
	}

}
