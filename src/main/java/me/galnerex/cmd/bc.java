/*
 * Sends the joined arguments to the whole server when the sender used the broadcast or bc label
 * and holds mtaddon.broadcast, or shows a help text when no words were given; every other case
 * gets the permission message.
 */
package me.galnerex.cmd;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Broadcasts all arguments to every online player behind the BroadcastPrefix of the config.
 */
public class bc implements CommandExecutor {
	
	FileConfiguration cfg;
	public bc(FileConfiguration config){
		cfg=config;
	}
	
	public boolean onCommand(CommandSender sender,Command cmd, String label, String[] args) {
		// Each argument is followed by one space, so the words hi and all become "hi all ".
		String msg = "";
		for(String message : args){
			msg = msg + message + " ";
		}
		if ((label.equalsIgnoreCase("broadcast") || label.equalsIgnoreCase("bc")) && sender.hasPermission("mtaddon.broadcast")){
			if (args.length == 0){
				sender.sendMessage(cfg.getString("BCHelpMessage").replaceAll("&", "§"));
			}else if (args.length > 0){
				Bukkit.broadcastMessage(cfg.getString("BroadcastPrefix").replaceAll("&", "§") +"§f "+ msg);
			}
		}else{
			sender.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
			return false;
		}
		return false;
	}
}
