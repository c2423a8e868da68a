/*
 * Toggles whether the player running the fly command may fly, guarded by mtaddon.fly; the console
 * is turned away and each outcome sends a configured message.
 */
package me.galnerex.cmd;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class fly implements CommandExecutor {
	FileConfiguration cfg;
	public fly(FileConfiguration config){
		cfg=config;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(cfg.getString("Geenspeler").replaceAll("&", "§"));
			return false;
		}
		Player p = (Player)sender;
		if (cmd.getName().equalsIgnoreCase("fly")){
			if (p.hasPermission("mtaddon.fly")){
				// If flight is already allowed, this call turns it off and also ends any flight in
				// progress; otherwise it only grants the ability and the player starts flying
				// themselves.
				if (p.getAllowFlight()){
					p.setAllowFlight(false);
					p.setFlying(false);
					p.sendMessage(cfg.getString("FlyFalseCommand").replaceAll("&", "§"));
				}else{
					p.setAllowFlight(true);
					p.sendMessage(cfg.getString("FlyTrueCommand").replaceAll("&", "§"));
				}
			}else{
				p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
			}
		}
		return false;
	}

}
