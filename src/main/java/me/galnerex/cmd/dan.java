/*
 * Sets time and weather in the world of the player who runs it, choosing the action by the
 * registered command name: day, night, rain or sun. All four share the mtaddon.weather permission,
 * only players can use them, and each success ends with its own configured message.
 */
package me.galnerex.cmd;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class dan implements CommandExecutor {
	FileConfiguration cfg;
	public dan(FileConfiguration config){
		cfg=config;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(cfg.getString("Geenspeler").replaceAll("&", "§"));
			return false;
		}
		Player p = (Player)sender;
		// Matching cmd.getName() rather than the label lets aliases reach the same branch.
		if (cmd.getName().equalsIgnoreCase("day")){
			if (p.hasPermission("mtaddon.weather")){
				// The world is looked up by the player's world name, which yields the player's
				// current world; time 0 is the start of the Minecraft day.
				Bukkit.getServer().getWorld(p.getWorld().getName()).setTime(0);
				p.sendMessage(cfg.getString("DayCommand").replaceAll("&", "§"));
			}else{
				p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
			}
		}else if (cmd.getName().equalsIgnoreCase("night")){
			if (p.hasPermission("mtaddon.weather")){
				// 13000 ticks falls in the Minecraft night.
				Bukkit.getServer().getWorld(p.getWorld().getName()).setTime(13000);
				p.sendMessage(cfg.getString("NightCommand").replaceAll("&", "§"));
			}else{
				p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
			}
		}else if (cmd.getName().equalsIgnoreCase("rain")){
			if (p.hasPermission("mtaddon.weather")){
				// A long weather duration keeps the storm going, and thundering is switched off so
				// rain comes without thunder.
				Bukkit.getServer().getWorld(p.getWorld().getName()).setWeatherDuration(444444444);
				Bukkit.getServer().getWorld(p.getWorld().getName()).setStorm(true);
				Bukkit.getServer().getWorld(p.getWorld().getName()).setThundering(false);
				p.sendMessage(cfg.getString("RainCommand").replaceAll("&", "§"));
			}else{
				p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
			}
		}else if (cmd.getName().equalsIgnoreCase("sun")){
			if (p.hasPermission("mtaddon.weather")){
				Bukkit.getServer().getWorld(p.getWorld().getName()).setStorm(false);
				Bukkit.getServer().getWorld(p.getWorld().getName()).setThundering(false);
				p.sendMessage(cfg.getString("SunCommand").replaceAll("&", "§"));
			}else{
				p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
			}
		}
		return false;
	}

}
