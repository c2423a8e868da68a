/*
 * Sends a player's help request to every online player holding mtaddon.staffhelp, with a firework
 * sound, then puts the sender on a cooldown kept in Main's cdtime map keyed by player UUID. The
 * console is refused, and a call without arguments gets GeenArgsStaffhelp.
 */
package me.galnerex.cmd;

import java.util.ArrayList;

import me.galnerex.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class staffhelp implements CommandExecutor {
	FileConfiguration cfg;
	public staffhelp(FileConfiguration config){
		cfg=config;
	}
	private ArrayList<Player> cooldown = new ArrayList<Player>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(cfg.getString("Geenspeler").replaceAll("&", "§"));
			return false;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("staffhelp") && args.length != 0){
			if(args.length > 0){
				// The cast to Main gives access to the shared cdtime map and the mastercd starting
				// value.
				Main main = (Main) Main.pl;
				// A player whose message went out waits until Main's timer has counted mastercd down.
				if(main.cdtime.containsKey(p.getUniqueId())){
					// %time% is filled with the remaining value stored for this player, and
					// nothing is sent to staff.
					p.sendMessage(cfg.getString("Cooldowntijd").replaceAll("&", "§").replace("%time%", "" + main.cdtime.get(p.getUniqueId())));
					return false;
				}
				String msg = "";
				for(String message : args){
					msg = msg + message + " ";
				}
				for(Player p2 : Bukkit.getServer().getOnlinePlayers()){
					if(p2.hasPermission("mtaddon.staffhelp")){
						p2.sendMessage("§f§l[§3§lStaff Help§f§l] §f» §f"+sender.getName()+": "+msg);
						p2.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_BLAST, 20f, 20f);
					}
				}
				p.sendMessage(cfg.getString("BerichtVerzonden").replaceAll("&", "§"));
				// The cooldown starts from mastercd, and only after a request went out.
				main.cdtime.put(p.getUniqueId(), main.mastercd);
				return false;
			}
			return false;
		}
		p.sendMessage(cfg.getString("GeenArgsStaffhelp").replaceAll("&", "§"));
		return false;
	}

}
