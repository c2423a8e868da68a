/*
 * Sends colour-coded text to a command sender or the server console, optionally word-wrapping long
 * messages and adding the fixed plugin prefix.
 */
package me.galnerex.locale;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.util.ChatPaginator;

public class MessageSender {
    private static final String prefix = "&f[&bMTConomy&f] ";

    public static void sendMsg(CommandSender sender, String msg, boolean pagination) {
        String message = ChatColor.translateAlternateColorCodes('&', msg);
        // Length is measured after translation and counts colour codes, so "&bHi" becomes "§bHi"
        // at 4 characters. Above 55 characters, ChatPaginator splits the text into lines of at
        // most 55 characters.
        if (message.length() > 55 && pagination) {
            String[] multiline = ChatPaginator.wordWrap(message, 55);
            sender.sendMessage(multiline);
        } else {
            sender.sendMessage(message);
        }
    }

    public static void sendMsg(CommandSender sender, String msg) {
        sendMsg(sender, msg, true);
    }

    public static void sendPluginMsg(CommandSender sender, String msg, boolean pagination) {
        // The prefix is joined before translation, so its ampersand codes become colours too.
        sendMsg(sender, prefix + msg, pagination);
    }

    public static void log(String msg) {
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + msg));
    }

    public static void logStackTrace(String msg, Exception ex) {
        log("&4An error occured: &f" + msg);
        // Logs the exception's class name, then one line per stack frame; a frame's line number
        // may be negative when it has none.
        log(ex.getClass().getName());
        for (StackTraceElement element : ex.getStackTrace()) {
            log("   at " + element.getClassName() + ":" + element.getMethodName() + " (line " + element.getLineNumber() + ")");
        }
    }
}
