/*
 * Builds the strongest of the four kits: leather helmet, chestplate and leggings plus gold boots,
 * all named HoofdAgent with Protection 4 and Unbreaking 2, a Power 4 bow, a Knockback 3 spider
 * eye, an iron hoe and a gray dye. A player using the hoofdagent label with mtaddon.politie
 * receives it, is told so in Dutch and runs speedboots 4.
 */
package me.galnerex.politiecommands;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class hoofdagent implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
		ItemMeta h = helmet.getItemMeta();
		h.setDisplayName("HoofdAgent");
		// Level 4 is one step above the agent kit's 3 on every armour piece and on the bow.
		h.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
		h.addEnchant(Enchantment.DURABILITY, 2, true);
		helmet.setItemMeta(h);
		
		ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemMeta c = chestplate.getItemMeta();
		c.setDisplayName("HoofdAgent");
		c.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
		c.addEnchant(Enchantment.DURABILITY, 2, true);
		chestplate.setItemMeta(c);
		
		ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
		ItemMeta l = leggings.getItemMeta();
		l.setDisplayName("HoofdAgent");
		l.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
		l.addEnchant(Enchantment.DURABILITY, 2, true);
		leggings.setItemMeta(l);
		
		// Gold boots, unlike the leather boots in every other kit.
		ItemStack boots = new ItemStack(Material.GOLD_BOOTS);
		ItemMeta b = boots.getItemMeta();
		b.setDisplayName("HoofdAgent");
		b.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
		b.addEnchant(Enchantment.DURABILITY, 2, true);
		boots.setItemMeta(b);
		
		ItemStack hap = new ItemStack(Material.BOW);
		ItemMeta hap1 = hap.getItemMeta();
		hap1.addEnchant(Enchantment.ARROW_DAMAGE, 4, true);
		hap1.addEnchant(Enchantment.DURABILITY, 2, true);
		hap.setItemMeta(hap1);
		
		ItemStack haw = new ItemStack(Material.FERMENTED_SPIDER_EYE);
		ItemMeta haw1 = haw.getItemMeta();
	
		// Unbreaking 2 on the spider eye is one level above the agent kit's.
		haw1.addEnchant(Enchantment.KNOCKBACK, 3, true);
		haw1.addEnchant(Enchantment.DURABILITY, 2, true);
		haw.setItemMeta(haw1);
		
		ItemStack hat = new ItemStack(Material.IRON_HOE);
		ItemMeta hat1 = hat.getItemMeta();
		
		// Written back untouched, so the hoe stays a plain item.
		hat.setItemMeta(hat1);
	
		// gray dye (data 8)
		ItemStack hah = new ItemStack(Material.INK_SACK, 1, (short) 8);
		ItemMeta hah1 = hah.getItemMeta();
		hah.setItemMeta(hah1);
		// Every item above is already built when a non-player is rejected here with false.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player)sender;
		// Shares the mtaddon.politie permission with the other kits; only the label decides which
		// kit is handed out.
		if(label.equalsIgnoreCase("hoofdagent") && p.hasPermission("mtaddon.politie")){
			p.getInventory().addItem(hah);
			p.getInventory().addItem(hat);
			p.getInventory().addItem(haw);
			p.getInventory().addItem(hap);
			p.getInventory().addItem(helmet);
			p.getInventory().addItem(chestplate);
			p.getInventory().addItem(leggings);
			p.getInventory().addItem(boots);
			p.sendMessage("§3§l(!) §f» " + "Het hoofdagent setje word ingespawnt!");
			// Speed level 4 is the highest among the kits, run as the player so their own
			// permissions apply.
			p.performCommand("speedboots 4");
			return true;
}
		return false;
	}
}
