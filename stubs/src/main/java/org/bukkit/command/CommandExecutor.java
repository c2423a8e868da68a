// Stand-in of the Bukkit API, not the real one: only the members this plug-in and the stand-in server use.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
