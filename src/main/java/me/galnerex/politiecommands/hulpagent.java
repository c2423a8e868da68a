/*
 * Builds the lightest kit, with no bow: four leather armour pieces named Agent carrying Protection
 * 1 and Unbreaking 1, a Knockback 1 spider eye, an iron hoe and a gray dye. A player using the
 * hulpagent label with mtaddon.politie receives it, is told so in Dutch and runs speedboots 2.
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

public class hulpagent implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
		ItemMeta h = helmet.getItemMeta();
		// Uses the same display name as the agent and proefagent kits, so the tier shows only in
		// the enchantment levels.
		h.setDisplayName("Agent");
		h.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		h.addEnchant(Enchantment.DURABILITY, 1, true);
		helmet.setItemMeta(h);
		
		ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemMeta c = chestplate.getItemMeta();
		c.setDisplayName("Agent");
		c.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		c.addEnchant(Enchantment.DURABILITY, 1, true);
		chestplate.setItemMeta(c);
		
		ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
		ItemMeta l = leggings.getItemMeta();
		l.setDisplayName("Agent");
		l.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		l.addEnchant(Enchantment.DURABILITY, 1, true);
		leggings.setItemMeta(l);
		
		ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
		ItemMeta b = boots.getItemMeta();
		b.setDisplayName("Agent");
		b.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		b.addEnchant(Enchantment.DURABILITY, 1, true);
		boots.setItemMeta(b);
		
		
		// No bow is built here, so only seven items go into the inventory.
		ItemStack haw = new ItemStack(Material.FERMENTED_SPIDER_EYE);
		ItemMeta haw1 = haw.getItemMeta();
	
		haw1.addEnchant(Enchantment.KNOCKBACK, 1, true);
		haw1.addEnchant(Enchantment.DURABILITY, 1, true);
		haw.setItemMeta(haw1);
		
		ItemStack hat = new ItemStack(Material.IRON_HOE);
		ItemMeta hat1 = hat.getItemMeta();
		
		hat.setItemMeta(hat1);
	
		// gray dye (data 8)
		ItemStack hah = new ItemStack(Material.INK_SACK, 1, (short) 8);
		ItemMeta hah1 = hah.getItemMeta();
		hah.setItemMeta(hah1);
		// A non-player sender gets false, which makes Bukkit print the command's usage.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player)sender;
		// A mismatched label or missing permission falls through to false as well.
		if(label.equalsIgnoreCase("hulpagent") && p.hasPermission("mtaddon.politie")){
			p.getInventory().addItem(hah);
			p.getInventory().addItem(hat);
			p.getInventory().addItem(haw);
			p.getInventory().addItem(helmet);
			p.getInventory().addItem(chestplate);
			p.getInventory().addItem(leggings);
			// Any stack that does not fit is left out, because the result of addItem is not used.
			p.getInventory().addItem(boots);
			p.sendMessage("§3§l(!) §f» " + "Het hulp-agent setje word ingespawnt!");
			// Same speed level as proefagent, run as the player so it depends on their own
			// permissions.
			p.performCommand("speedboots 2");
			return true;
}
		return false;
	}
}
