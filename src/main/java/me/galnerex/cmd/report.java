/*
 * Relays a player's report text to every online player holding mtaddon.staffhelp, with a firework
 * sound, and confirms with ReportVerzonden. The console is refused, and a call with no arguments
 * gets the GeenArgsReport message.
 */
package me.galnerex.cmd;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class report implements CommandExecutor {
	FileConfiguration cfg;
	public report(FileConfiguration config){
		cfg=config;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(cfg.getString("Geenspeler").replaceAll("&", "§"));
			return false;
		}
		Player p = (Player) sender;
		// Without arguments, or under another command name, control skips to the GeenArgsReport
		// message.
		if (cmd.getName().equalsIgnoreCase("report") && args.length != 0){
			if(args.length > 0){
				String msg = "";
				for(String message : args){
					msg = msg + message + " ";
				}
				for(Player p2 : Bukkit.getServer().getOnlinePlayers()){
					if(p2.hasPermission("mtaddon.staffhelp")){
						p2.sendMessage("§f§l[§4§lReport§f§l] §f» §f"+sender.getName()+": "+msg);
						// The sound plays at the reporter's location, not the listener's.
						p2.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_BLAST, 20f, 20f);
					}
				}
				p.sendMessage(cfg.getString("ReportVerzonden").replaceAll("&", "§"));
				return false;
			}
			return false;
		}
		p.sendMessage(cfg.getString("GeenArgsReport").replaceAll("&", "§"));
		return false;
	}

}
