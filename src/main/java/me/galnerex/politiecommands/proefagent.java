/*
 * Builds a six-item kit with no bow and no hoe: four leather armour pieces named Agent carrying
 * Protection 2 and Unbreaking 2, a Knockback 2 spider eye and a gray dye. A player using the
 * proefagent label with mtaddon.politie receives it, is told so in Dutch and runs speedboots 2.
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

public class proefagent implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
		ItemMeta h = helmet.getItemMeta();
		h.setDisplayName("Agent");
		// Level 2 puts this kit between hulpagent's 1 and agent's 3.
		h.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		h.addEnchant(Enchantment.DURABILITY, 2, true);
		helmet.setItemMeta(h);
		
		ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemMeta c = chestplate.getItemMeta();
		c.setDisplayName("Agent");
		c.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		c.addEnchant(Enchantment.DURABILITY, 2, true);
		chestplate.setItemMeta(c);
		
		ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
		ItemMeta l = leggings.getItemMeta();
		l.setDisplayName("Agent");
		l.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		l.addEnchant(Enchantment.DURABILITY, 2, true);
		leggings.setItemMeta(l);
		
		ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
		ItemMeta b = boots.getItemMeta();
		b.setDisplayName("Agent");
		b.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		b.addEnchant(Enchantment.DURABILITY, 2, true);
		boots.setItemMeta(b);
		
		
		ItemStack haw = new ItemStack(Material.FERMENTED_SPIDER_EYE);
		ItemMeta haw1 = haw.getItemMeta();
	
		// The true flag forces these levels regardless of the enchantment's usual cap.
		haw1.addEnchant(Enchantment.KNOCKBACK, 2, true);
		haw1.addEnchant(Enchantment.DURABILITY, 1, true);
		haw.setItemMeta(haw1);
		
		
	
		// gray dye (data 8)
		ItemStack hah = new ItemStack(Material.INK_SACK, 1, (short) 8);
		ItemMeta hah1 = hah.getItemMeta();
		hah.setItemMeta(hah1);
		// All items are built even when the sender turns out not to be a player and false is
		// returned.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player)sender;
		// The label match ignores case; otherwise, or without the permission, false is returned
		// and nothing is given.
		if(label.equalsIgnoreCase("proefagent") && p.hasPermission("mtaddon.politie")){
			p.getInventory().addItem(hah);
			p.getInventory().addItem(haw);
			p.getInventory().addItem(helmet);
			p.getInventory().addItem(chestplate);
			p.getInventory().addItem(leggings);
			p.getInventory().addItem(boots);
			p.sendMessage("§3§l(!) §f» " + "Het proef-agent setje word ingespawnt!");
			// Runs speedboots 2 as the player, the same level hulpagent uses.
			p.performCommand("speedboots 2");
			return true;
}
		return false;
	}
}
