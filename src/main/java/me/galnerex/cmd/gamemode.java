/*
 * Switches the running player's game mode according to the registered command name: gmc gives
 * creative, gms survival, gma adventure and gmsp spectator. Each needs mtaddon.gm and sends its
 * own configured confirmation. Only players can use it, since the mode is set on the sender
 * itself.
 */
package me.galnerex.cmd;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class gamemode implements CommandExecutor {
	FileConfiguration cfg;
	public gamemode(FileConfiguration config){
		cfg=config;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(cfg.getString("Geenspeler").replaceAll("&", "§"));
			return false;
		}
		Player p = (Player)sender;
		// A successful switch returns true straight away; a denied one, or a name not among the
		// four, falls through to return false.
		if (cmd.getName().equalsIgnoreCase("gmc")){
			if (p.hasPermission("mtaddon.gm")){
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(cfg.getString("GMCCommand").replaceAll("&", "§"));
				return true;
			}else{
				p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
			}
		}else if (cmd.getName().equalsIgnoreCase("gms")){
			if (p.hasPermission("mtaddon.gm")){
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(cfg.getString("GMSCommand").replaceAll("&", "§"));
				return true;
			}else{
				p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
			}
		}else if (cmd.getName().equalsIgnoreCase("gma")){
			if (p.hasPermission("mtaddon.gm")){
				p.setGameMode(GameMode.ADVENTURE);
				p.sendMessage(cfg.getString("GMACommand").replaceAll("&", "§"));
				return true;
			}else{
				p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
			}
		}else if (cmd.getName().equalsIgnoreCase("gmsp")){
			if (p.hasPermission("mtaddon.gm")){
				// For example, /gmsp by a holder of mtaddon.gm sets SPECTATOR and sends
				// GMSPCommand.
				p.setGameMode(GameMode.SPECTATOR);
				p.sendMessage(cfg.getString("GMSPCommand").replaceAll("&", "§"));
				return true;
			}else{
				p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
			}
		}
		return false;
	}

}
