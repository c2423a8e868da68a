/*
 * Handles /boete by giving the player a written book that records a fine: offender, amount,
 * reason, issuing officer and the current date. The reason may span several words. The last
 * argument is always the officer, who is also set as the book's author.
 */
package me.galnerex.books;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class boete implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label,
                             String[] args) {

        // Only players can receive the book. Returning false for other senders lets Bukkit show
        // the command's usage text.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player p = (Player) sender;

        // Without the maddon.boeten permission the method also returns false.
        if (cmd.getName().equalsIgnoreCase("boete") && p.hasPermission("maddon.boeten")) {

            // Too few arguments only prints the usage line; returning true stops Bukkit from
            // adding its own.
            if (args.length < 4) {
                p.sendMessage("§3§l(!) §f» /Boete <Overtreder> <Bedrag> <Reden> <Uitgever>");
                return true;
            }

            String message = "";
            // Joins every argument from index 2 up to, but not including, the last, each followed
            // by a space. For example, "boete Jan 50 te hard Piet" gives the reason "te hard " and
            // the officer Piet. With exactly four arguments the reason is just the third argument.
            for (int i = 2; i < args.length; i++) {
                if ((i + 1) != args.length) {
                    message = message +  args[i] + " ";
                }
            }

            // Formats the current time as day-month-year, with two-digit day and month.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");


            ItemStack boeten = new ItemStack(Material.WRITTEN_BOOK);
            BookMeta bm = (BookMeta) boeten.getItemMeta();
            bm.setTitle("§fBoete | §e§lPOLITIE ATLANTA");
            bm.setAuthor(args[args.length-1]);
            bm.setLore(Arrays.asList(""));
            bm.setDisplayName("§3§lBoete | §b§lPOLITIE ATLANTA");
            bm.setPages("§3§lBoete | §b§lPOLITIE\n\n§3§l-=-=-=-=-=-=-=-=-\n\n" + "§3Aan: §b" + args[0] + "\n\n" + "§3Bedrag: §b" + args[1] + "\n\n" + "§3Reden: §b" + message + "\n\n" + "§3Politie Agent: §b" + args[args.length-1] + "\n\n" + "§3Datum: §b" + sdf.format(Calendar.getInstance().getTime()));
            boeten.setItemMeta(bm);
            p.getInventory().addItem(boeten);




            return true;
        }
        return false;
    }

}
