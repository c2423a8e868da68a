package me.galnerex.cmd;

import me.galnerex.lang.language;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Broadcasts all arguments to every online player behind the language prefix.
 */
public class bc implements CommandExecutor {
	
	String cfg;
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String msg = "";
		for (String message : args)
              
      {
          // Each word gets a trailing space, so "/bc hi all" sends "hi all ".
          msg = (msg + message + " ");
      }
		
		// The label check accepts both the full name and the bc alias, ignoring case.
		if ((label.equalsIgnoreCase("broadcast") || label.equalsIgnoreCase("bc")) && sender.hasPermission("mtaddon.broadcast")) {
			if (args.length == 0) {
				sender.sendMessage(language.BCHelpMessage);
	        }
			else if (args.length > 0) {
				Bukkit.broadcastMessage(language.BroadcastPrefix + msg);
			}
		}
		else
			sender.sendMessage(language.PermissionsBericht);
		return false;
	}

	
}
