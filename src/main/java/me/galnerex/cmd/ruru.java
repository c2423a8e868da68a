/*
 * Sends the configured rururuBericht text to a sender who used the rururu label and holds
 * mtaddon.ruru; anyone else gets no reply at all.
 */
package me.galnerex.cmd;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class ruru implements CommandExecutor {
	FileConfiguration cfg;
	public ruru(FileConfiguration config){
		cfg=config;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("rururu") && sender.hasPermission("mtaddon.ruru")){
			sender.sendMessage(cfg.getString("rururuBericht").replaceAll("&", "§"));
		}
		return false;
	}

}
