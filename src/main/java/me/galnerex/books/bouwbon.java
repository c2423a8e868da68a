/*
 * Handles /bouwbon by giving the player a written book that records a building voucher: issuer,
 * payer, amount and a paid value, taken from the first four arguments in that order. The issuer is
 * also set as the book's author. Arguments after the fourth do not appear in the book.
 */
package me.galnerex.books;

import java.text.SimpleDateFormat;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class bouwbon implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label,
                             String[] args) {

        // Non-players get false, which makes Bukkit show the command's usage text.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player p = (Player) sender;

        // The sender must hold maddon.bouwbon; otherwise the method returns false.
        if (cmd.getName().equalsIgnoreCase("bouwbon") && p.hasPermission("maddon.bouwbon")) {

            // Fewer than four arguments only prints the usage line, and returning true keeps
            // Bukkit from adding its own.
            if (args.length < 4) {
                p.sendMessage("§3§l(!) §f» /Bouwbon <Uitgever> <Betaler> <Bedrag> <Ja of Nee>");
                return true;
            }

            String message = "";
            for (int i = 2; i < args.length; i++) {
                if ((i + 1) != args.length) {
                    message = message +  args[i] + " ";
                }
            }

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");


            ItemStack boeten = new ItemStack(Material.WRITTEN_BOOK);
            BookMeta bm = (BookMeta) boeten.getItemMeta();
            bm.setTitle("§fBouw Bon | §e§l2017");
            bm.setAuthor(args[0]);
            bm.setLore(Arrays.asList(""));
            bm.setDisplayName("§3§lBouw Bon | §b§l2017");
            // Each field gets its own paragraph on a single page. The fourth argument is printed
            // as typed, so any word is accepted, not only Ja or Nee.
            bm.setPages("§3§lBouw Bon" + "\n\n§3§l-=-=-=-=-=-=-=-=-\n\n" + "§3Uitgever: §b" + args[0] + "\n\n" + "§3Betaler: §b" + args[1] + "\n\n" + "§3Bedrag: §b" + args[2] + "\n\n" + "§3Betaald: §b" + args[3]);
            boeten.setItemMeta(bm);
            p.getInventory().addItem(boeten);




            return true;
        }
        return false;
    }

}
