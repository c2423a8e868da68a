/*
 * Builds an enchanted kit on every call, before any sender check: four leather armour pieces named
 * Agent, a bow, a fermented spider eye, an iron hoe and a gray dye. Only a player using the agent
 * label with the mtaddon.politie permission receives it, then gets a Dutch notice and runs
 * speedboots 3 as themselves.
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

public class agent implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
		ItemMeta h = helmet.getItemMeta();
		h.setDisplayName("Agent");
		// The true flag lets addEnchant ignore the enchantment's normal level cap, so each level
		// is applied exactly as written.
		h.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		h.addEnchant(Enchantment.DURABILITY, 2, true);
		helmet.setItemMeta(h);
		
		ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemMeta c = chestplate.getItemMeta();
		c.setDisplayName("Agent");
		c.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		c.addEnchant(Enchantment.DURABILITY, 2, true);
		chestplate.setItemMeta(c);
		
		ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
		ItemMeta l = leggings.getItemMeta();
		l.setDisplayName("Agent");
		l.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		l.addEnchant(Enchantment.DURABILITY, 2, true);
		leggings.setItemMeta(l);
		
		ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
		ItemMeta b = boots.getItemMeta();
		b.setDisplayName("Agent");
		b.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		b.addEnchant(Enchantment.DURABILITY, 2, true);
		boots.setItemMeta(b);
		
		ItemStack hap = new ItemStack(Material.BOW);
		ItemMeta hap1 = hap.getItemMeta();
		hap1.addEnchant(Enchantment.ARROW_DAMAGE, 3, true);
		hap1.addEnchant(Enchantment.DURABILITY, 2, true);
		hap.setItemMeta(hap1);
		
		ItemStack haw = new ItemStack(Material.FERMENTED_SPIDER_EYE);
		ItemMeta haw1 = haw.getItemMeta();
	
		// Knockback 2 and Unbreaking 1 are put on a non-weapon item, forced the same way as the
		// armour.
		haw1.addEnchant(Enchantment.KNOCKBACK, 2, true);
		haw1.addEnchant(Enchantment.DURABILITY, 1, true);
		haw.setItemMeta(haw1);
		
		ItemStack hat = new ItemStack(Material.IRON_HOE);
		ItemMeta hat1 = hat.getItemMeta();
		
		// The hoe's meta is read and written back unchanged, so it carries no name or
		// enchantments.
		hat.setItemMeta(hat1);
	
		// gray dye (data 8)
		ItemStack hah = new ItemStack(Material.INK_SACK, 1, (short) 8);
		ItemMeta hah1 = hah.getItemMeta();
		hah.setItemMeta(hah1);
		// Console and other non-player senders get false, which makes Bukkit show the command's
		// usage text.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player)sender;
		// The label match ignores case; a wrong label or missing permission also returns false and
		// nothing is given.
		if(label.equalsIgnoreCase("agent") && p.hasPermission("mtaddon.politie")){
			// addItem returns any stacks that did not fit, and that result is not used here.
			p.getInventory().addItem(hah);
			p.getInventory().addItem(hat);
			p.getInventory().addItem(haw);
			p.getInventory().addItem(hap);
			p.getInventory().addItem(helmet);
			p.getInventory().addItem(chestplate);
			p.getInventory().addItem(leggings);
			p.getInventory().addItem(boots);
			p.sendMessage("§3§l(!) §f» " + "Het agent setje word ingespawnt!");
			// The player runs this command themselves, so it succeeds only if they may use
			// speedboots; 3 sits between the hulp/proef level 2 and the hoofd level 4.
			p.performCommand("speedboots 3");
			return true;
}
		return false;
	}
}
