/*
 * One executor serves two commands, bedrijfsvergunning and vergunning, and each gives the player a
 * written permit book stamped with the current date. The command name decides which branch runs.
 * Both branches need the maddon.vergunning permission and at least four arguments. They place the
 * issuer differently: the fourth argument for a business permit and the third for a city permit.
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

public class vergunning implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label,
                             String[] args) {

        // Non-players get false, which makes Bukkit show the command's usage text.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player p = (Player) sender;

        // Business-permit branch. Its arguments are company, owner, category and issuer.
        if (cmd.getName().equalsIgnoreCase("bedrijfsvergunning") && p.hasPermission("maddon.vergunning")) {

            if (args.length < 4) {
                p.sendMessage("§3§l(!) §f» /Vergunning <Bedrijf> <Eigenaar> <Categorie> <Uitgever>");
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
            bm.setTitle("§f§lVergunning §r| §3§l2017");
            // The issuer is the fourth argument in this branch; it is set as the author and does
            // not appear on the page.
            bm.setAuthor(args[3]);
            bm.setLore(Arrays.asList(""));
            bm.setDisplayName("§3§lVergunning §r| §b§l2017");
            // The page shows company, owner, category and the creation date formatted as
            // day-month-year.
            bm.setPages("§3§lBedrijfs Vergunning | §b§l2017" + "\n\n§b§l-=-=-=-=-=-=-=-=-\n\n" + "§3Bedrijf Naam: §b" + args[0] + "\n\n" + "§3Bedrijf Eigenaar: §b" + args[1] + "\n\n" + "§3Categorie: §b" + args[2] + "\n\n" + "§3Datum van aanmaak: §b" + sdf.format(Calendar.getInstance().getTime()));
            boeten.setItemMeta(bm);
            p.getInventory().addItem(boeten);
            return true;



        }

        // City-permit branch. It is reached only when the first branch did not match or lacked the
        // permission, and it checks the same permission.
        if (cmd.getName().equalsIgnoreCase("vergunning") && p.hasPermission("maddon.vergunning")) {

            if (args.length < 4) {
                // Both branches print a /Vergunning usage line, but with different argument
                // orders.
                p.sendMessage("§3§l(!) §f» /Vergunning <Stad> <Aan wie> <Uitgever> <Categorie>");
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
            bm.setTitle("§f§lVergunning §r| §3§l2017");
            // Here the issuer is the third argument, and it is printed on the page as well as set
            // as the author.
            bm.setAuthor(args[2]);
            bm.setLore(Arrays.asList(""));
            bm.setDisplayName("§3§lVergunning §r| §b§l2017");
            // The fourth argument is the category, followed by the creation date in day-month-year
            // form.
            bm.setPages("§3§lVergunning | §b§l2017" + "\n\n§b§l-=-=-=-=-=-=-=-=-\n\n" + "§3Stad: §b" + args[0] + "\n\n" + "§3Aan wie: §b" + args[1] + "\n\n" + "§3Uitgever: §b" + args[2] + "\n\n" + "§3Categorie: §b" + args[3] + "\n\n" + "§3Datum van aanmaak: §b" + sdf.format(Calendar.getInstance().getTime()));
            boeten.setItemMeta(bm);
            p.getInventory().addItem(boeten);




            return true;
        }
        // Any other command name, or either command without the permission, ends here with false.
        return false;
    }

}
