/*
 * Edits the item in the running player's hand through three commands picked by exact registered
 * name: rename sets its display name, addlore appends a lore line and dellore removes one by its
 * position. Each edit reads the item's meta, changes it and writes it back with setItemMeta. Only
 * players can use these; rename needs mtaddon.rename and both lore commands need mtaddon.lore.
 */
package me.galnerex.cmd;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class rename implements CommandExecutor {

	//Dit is om in je config.yml bestand te kijken
	FileConfiguration cfg;
	public rename(FileConfiguration config){
		cfg=config;
	}
	//cmd vertelt naar welke command je kijkt in je plugin.yml
	//commandSender is de speler die het commando uitvoert en label en args zijn de woorden in het commando.
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			//Als de command in console wordt uitgevoerd
			if(!(sender instanceof Player)){
				sender.sendMessage(cfg.getString("Geenspeler").replaceAll("&", "§"));
				return false;
			}
			Player p = (Player)sender;
			// The meta is read before any command check; it is null when the hand holds nothing,
			// which rename reports with geeniteminhand.
			ItemMeta m = p.getItemInHand().getItemMeta();
                	String msg = "";
	                // Arguments are joined with a trailing space, so the new name keeps one space
	                // at its end.
	                for(String message : args){
        	                msg = msg + message + " ";
        		}
			if(cmd.getName().equals("rename")){
				//Als de persoon niet de permissie heeft om het commando toe te voeren, dan krijgt de speler een bericht dat er geen toestemming is.
				if(!p.hasPermission("mtaddon.rename")){
					p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
					return false;
				}
	                        // The checks run in the order permission, arguments, held item, so a
	                        // player without rights never sees the usage text.
	                        if(args.length == 0){
        	                                p.sendMessage(cfg.getString("wrongusage").replaceAll("&", "§"));
                	                        return false;
                        		}    
				if(m == null){
					p.sendMessage(cfg.getString("geeniteminhand").replaceAll("&", "§"));
					return false;
				}
				// & codes are turned into colors here; the confirmation below shows the same text
				// by swapping & for § directly.
				m.setDisplayName(ChatColor.translateAlternateColorCodes('&', msg));
				p.getItemInHand().setItemMeta(m);
				p.sendMessage("§3§l(!) §f» Item succesvol hernoemt naar: " + msg.replace("&", "§") + " !");
			}else if(cmd.getName().equals("addlore")){
				if(p.hasPermission("mtaddon.lore")){
					// Starts empty and uses the existing lore only when the item has lore, so the
					// new line is appended after earlier ones.
					List<String> lore = new ArrayList<String>(); 
					ItemStack inHand = p.getItemInHand();
					if (inHand.hasItemMeta() && inHand.getItemMeta().hasLore())
					    lore = inHand.getItemMeta().getLore();
					String add = "";
					for(String l : args){
						add = add+l+" ";
					}
		    		// With no arguments this adds an empty line.
		    		lore.add(add.replace("&", "§")); 
					ItemMeta meta = inHand.getItemMeta();
					if(meta == null){
						p.sendMessage(cfg.getString("geeniteminhand").replaceAll("&", "§"));
						return false;
					}
					meta.setLore(lore);
					p.getItemInHand().setItemMeta(meta);         		
					p.sendMessage("§3§l(!) §f» Je hebt succesvol een lore aan het item in je hand toegevoegt!");
					return false;
				}else{
					p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
				}
			}else if(cmd.getName().equals("dellore")){
				if(p.hasPermission("mtaddon.lore")){
					ItemStack inHand = p.getItemInHand();
					if (!inHand.hasItemMeta() || !inHand.getItemMeta().hasLore()){
						p.sendMessage("§3§l(!) §f» Er staat geen lore op dit item.");
						return false;
					}else{
						List<String> lore = inHand.getItemMeta().getLore();
						boolean isInt = true;
					    try {
					        // Parsing args[0] decides validity: a non-number and a missing
					        // argument both end up as isInt false.
					        Integer.parseInt(args[0]);
					    } catch(NumberFormatException e) {
					        isInt = false;
					    } catch(NullPointerException e) {
					    	isInt = false;
						} catch(ArrayIndexOutOfBoundsException e) {
							isInt = false;
						}
					    if(isInt){
					    	int s = Integer.parseInt(args[0]);
					    	// Positions count from 1: with three lore lines, /dellore 2 removes
					    	// index 1, the middle line, and /dellore 5 gets the message naming 1
					    	// to 3.
					    	if(s >= 1 && s <= lore.size()){
					    		lore.remove(s -1);
					    		ItemMeta meta = inHand.getItemMeta();
					    		meta.setLore(lore);
					    		p.getItemInHand().setItemMeta(meta);
					    		return true;
					    	}else{
					    		p.sendMessage("§3§l(!) §f» Kies een getal van 1 tot en met " + lore.size());
					    		return true;
					    	}
					    }else{
					    	p.sendMessage("§3§l(!) §f» Het getal dat je hebt ingevoerd is geen getal");
					    	return true;
					    }
					}
				}else{
					p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
				}
			}
			return false;
		}
}
